// Stand-in for the Bukkit API's Golem mob.
package org.bukkit.entity;

public interface Golem extends LivingEntity {}
