// Stand-in for the Bukkit API's Bat mob.
package org.bukkit.entity;

public interface Bat extends LivingEntity {}
