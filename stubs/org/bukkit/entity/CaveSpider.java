// Stand-in for the Bukkit API's CaveSpider mob.
package org.bukkit.entity;

public interface CaveSpider extends Spider {}
