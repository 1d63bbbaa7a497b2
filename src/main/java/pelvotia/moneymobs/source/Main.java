package pelvotia.moneymobs.source;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in, as the server starts it: loads the config into c, takes the Vault economy into
 * econ, and registers DefeatEvent.
 */
public class Main extends JavaPlugin {
	
	public static Main r;
	public static FileConfiguration c;
	public Economy econ;
	
	@Override
	public void onEnable(){
		r = this;
		// Writes the shipped config.yml only when the data folder has none, so an edited config is
		// kept and c reads it.
		saveDefaultConfig();
		c = getConfig();
		econ = getServer().getServicesManager().getRegistration(Economy.class).getProvider();
		getServer().getPluginManager().registerEvents(new DefeatEvent(), this);
	}
}
