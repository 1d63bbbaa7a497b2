// Stand-in for the Bukkit API's Wither mob.
package org.bukkit.entity;

public interface Wither extends LivingEntity {}
