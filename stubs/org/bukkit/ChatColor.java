// Stand-in for the Bukkit API's ChatColor: a chat colour, written as the section sign and its code.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only GREEN and GOLD exist here; Bukkit's ChatColor has every chat colour.
	 */
	GREEN('a'), GOLD('6');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
