// Stand-in for the Bukkit API's MagmaCube mob.
package org.bukkit.entity;

public interface MagmaCube extends LivingEntity {}
