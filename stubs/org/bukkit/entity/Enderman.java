// Stand-in for the Bukkit API's Enderman mob.
package org.bukkit.entity;

public interface Enderman extends LivingEntity {}
