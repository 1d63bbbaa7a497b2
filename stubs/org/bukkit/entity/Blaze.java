// Stand-in for the Bukkit API's Blaze mob.
package org.bukkit.entity;

public interface Blaze extends LivingEntity {}
