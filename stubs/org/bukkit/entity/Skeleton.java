// Stand-in for the Bukkit API's Skeleton mob.
package org.bukkit.entity;

public interface Skeleton extends LivingEntity {}
