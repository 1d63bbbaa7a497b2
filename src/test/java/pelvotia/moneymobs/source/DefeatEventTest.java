/*
 * Enables the plug-in through StandInServer with a mocked Economy and Player, fires an
 * EntityDeathEvent for a mocked mob, and checks the deposit and chat message that follow. Each
 * test calls enable before any kill. enable registers the economy before load, because
 * Main.onEnable fetches the provider during load. A config written ahead of load is kept by
 * saveDefaultConfig; with none, the shipped config.yml is copied in.
 */
package pelvotia.moneymobs.source;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyDouble;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

import java.io.File;
import java.nio.file.Files;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.StandInServer;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Kills fired through the stand-in server at the plug-in that it enabled from plugin.yml. */
class DefeatEventTest {
	
	/**
	 * A fresh folder for each test, so one test's config.yml never reaches the next.
	 */
	@TempDir
	File plugins;
	StandInServer server = new StandInServer();
	Economy economy = mock(Economy.class);
	Player player = mock(Player.class);
	
	/** Enables the plug-in with the given config.yml, or with the shipped one when it is null. */
	void enable(String config) throws Exception {
		when(player.getName()).thenReturn("Steve");
		// Without this the mock answers null rather than a response; refusedDepositSendsNoMessage
		// replaces it after enable.
		when(economy.depositPlayer(anyString(), anyDouble())).thenReturn(new EconomyResponse(true));
		server.register(Economy.class, economy);
		if(config != null){
			// The folder name must match the name in plugin.yml, which load uses for the data
			// folder.
			new File(plugins, "MoneyMobs").mkdirs();
			// Each written config begins with TXT1 and TXT2, whose text, such as "got " and "for",
			// appears in the messages these tests expect.
			Files.writeString(new File(plugins, "MoneyMobs/config.yml").toPath(), "TXT1: 'got '\nTXT2: 'for'\n" + config);
		}
		server.load(plugins);
	}
	
	void kill(String mob, Player killer) throws Exception {
		// The mock implements the named interface, so a PigZombie is also a Zombie and a
		// CaveSpider is also a Spider.
		LivingEntity entity = (LivingEntity) mock(Class.forName("org.bukkit.entity." + mob));
		when(entity.getKiller()).thenReturn(killer);
		server.callEvent(new EntityDeathEvent(entity));
	}
	
	/**
	 * Each row is mob, shipped amount and label; with the shipped config, PigZombie pays and reads
	 * as Zombie, and CaveSpider as Spider.
	 */
	@ParameterizedTest
	@CsvSource({"Zombie, 5, Zombie", "PigZombie, 5, Zombie", "Spider, 6, Spider", "CaveSpider, 6, Spider",
			"Creeper, 8, Creeper", "Skeleton, 7, Skeleton", "Bat, 1, Bat", "Enderman, 10, Enderman", "Wolf, 4, Wolf",
			"Blaze, 12, Blaze", "Ghast, 15, Ghast", "MagmaCube, 11, MagmaCube", "Silverfish, 2, Silverfish",
			"Witch, 13, Witch", "Golem, 20, Golem", "EnderDragon, 500, Enderdragon", "Wither, 300, Wither", "Giant, 100, Giant"})
	void killPaysTheShippedAmountAndTellsTheKiller(String mob, int amount, String label) throws Exception {
		enable(null);
		kill(mob, player);
		verify(economy).depositPlayer("Steve", amount);
		verify(player).sendMessage("\u00a7aYou earned $\u00a76" + amount + "\u00a7a for killing a \u00a76" + label);
	}
	
	@Test
	void subtypeIsPaidFromItsOwnKeyOnlyWhenTheParentIsDisabled() throws Exception {
		// ENABLE_SPIDER is absent and so reads as false, which leaves both parents off; each
		// subtype is then paid from its own key, 9 and 3.
		enable("ENABLE_ZOMBIE: false\nZOMBIE: 5\nENABLE_PIGZOMBIE: true\nPIGZOMBIE: 9\nENABLE_CAVESPIDER: true\nCAVESPIDER: 3\n");
		kill("PigZombie", player);
		kill("CaveSpider", player);
		verify(economy).depositPlayer("Steve", 9);
		verify(player).sendMessage("\u00a7agot \u00a769\u00a7a for \u00a76PigZombie");
		verify(economy).depositPlayer("Steve", 3);
		verify(player).sendMessage("\u00a7agot \u00a763\u00a7a for \u00a76Cavespider");
	}
	
	@Test
	void disabledMobOrNoKillerPaysNothing() throws Exception {
		enable("ENABLE_CREEPER: false\nCREEPER: 8\nENABLE_ZOMBIE: true\nZOMBIE: 5\n");
		kill("Creeper", player);
		kill("Zombie", null);
		// Neither the disabled creeper nor the zombie with no killer may touch the economy at all.
		verifyNoInteractions(economy);
		verify(player, never()).sendMessage(any());
	}
	
	@Test
	void fractionalAmountIsDepositedInFullButShownTruncated() throws Exception {
		enable("ENABLE_WITCH: true\nWITCH: 2.5\n");
		kill("Witch", player);
		verify(economy).depositPlayer("Steve", 2.5);
		// The deposit keeps 2.5, but the message reads 2.
		verify(player).sendMessage("\u00a7agot \u00a762\u00a7a for \u00a76Witch");
	}
	
	@Test
	void refusedDepositSendsNoMessage() throws Exception {
		enable("ENABLE_BAT: true\nBAT: 1\n");
		// Set after enable, so this failing response replaces the success stubbed there.
		when(economy.depositPlayer(anyString(), anyDouble())).thenReturn(new EconomyResponse(false));
		kill("Bat", player);
		verify(economy).depositPlayer("Steve", 1);
		verify(player, never()).sendMessage(any());
	}
}
