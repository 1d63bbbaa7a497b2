// Stand-in for the Bukkit API's Ghast mob.
package org.bukkit.entity;

public interface Ghast extends LivingEntity {}
