// Stand-in for the Bukkit API's Giant mob.
package org.bukkit.entity;

public interface Giant extends LivingEntity {}
