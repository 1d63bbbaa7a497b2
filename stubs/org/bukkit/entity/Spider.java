// Stand-in for the Bukkit API's Spider mob.
package org.bukkit.entity;

public interface Spider extends LivingEntity {}
