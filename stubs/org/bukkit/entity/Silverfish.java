// Stand-in for the Bukkit API's Silverfish mob.
package org.bukkit.entity;

public interface Silverfish extends LivingEntity {}
