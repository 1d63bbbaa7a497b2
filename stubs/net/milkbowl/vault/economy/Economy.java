// Stand-in for Vault's Economy: the bridge to whichever economy plug-in keeps the balances.
package net.milkbowl.vault.economy;

/**
 * Only depositPlayer by name is declared; Vault's Economy has many more methods.
 */
public interface Economy {
	EconomyResponse depositPlayer(String playerName, double amount);
}
