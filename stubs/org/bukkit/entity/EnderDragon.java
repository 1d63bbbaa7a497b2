// Stand-in for the Bukkit API's EnderDragon mob.
package org.bukkit.entity;

public interface EnderDragon extends LivingEntity {}
