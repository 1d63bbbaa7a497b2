// Stand-in for the Bukkit API's Zombie mob.
package org.bukkit.entity;

public interface Zombie extends LivingEntity {}
