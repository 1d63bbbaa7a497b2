// Stand-in for the Bukkit API's Wolf mob.
package org.bukkit.entity;

public interface Wolf extends LivingEntity {}
