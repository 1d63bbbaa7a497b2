// Stand-in for the Bukkit API's Creeper mob.
package org.bukkit.entity;

public interface Creeper extends LivingEntity {}
