// Stand-in for the Bukkit API's LivingEntity: a mob or player, with the player who killed it.
package org.bukkit.entity;

public interface LivingEntity {
	Player getKiller();
}
