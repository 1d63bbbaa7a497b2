// Stand-in for the Bukkit API's Witch mob.
package org.bukkit.entity;

public interface Witch extends LivingEntity {}
