// Stand-in for the Bukkit API's PigZombie mob.
package org.bukkit.entity;

public interface PigZombie extends Zombie {}
