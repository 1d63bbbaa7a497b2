/*
 * Pays the killer from an economy account when one of eighteen listed mob types dies, then tells
 * them what they earned. For each death, the handler takes the first branch where the type test
 * matches and the ENABLE_<MOB> key under Main.c reads true. That branch reads the reward under the
 * mob's key twice, once as an int for the text and once as a double for the payment. It deposits
 * through Main.r.econ by the killer's name and sends a coloured chat line only if the deposit
 * succeeded. Nothing is kept between events, and any exception ends the handler without output.
 */
package pelvotia.moneymobs.source;

import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.ChatColor;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Giant;
import org.bukkit.entity.Golem;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

/**
 * Holds no fields, so one instance can serve every death event. Bukkit calls onEntityDeath only
 * once the instance is registered as a listener.
 */
public class DefeatEvent implements Listener {
	
	/**
	 * Bukkit fires this for every living entity's death, including players and passive animals.
	 * Only the types tested below lead to a payment.
	 */
	@EventHandler
	public void onEntityDeath(EntityDeathEvent event){ 
		LivingEntity entity = event.getEntity();
		// getKiller gives null when no player caused the death. The chosen branch then throws at
		// player.getName(), and the empty catch at the end ends the call with nothing paid or
		// sent.
		Player player = entity.getKiller();

		// The branches form one else-if chain, so at most one reward is paid per death. The first
		// branch whose type matches and whose flag reads true wins. An untested type, or a flag
		// that does not read true, leads to no payment.
		try{
			// Order matters for subtypes. Bukkit's PigZombie extends Zombie, so a pig zombie is
			// paid here with the ZOMBIE reward whenever ENABLE_ZOMBIE reads true. It reaches the
			// PIGZOMBIE branch only when this flag does not.
			if(entity instanceof Zombie && Main.c.getBoolean("ENABLE_ZOMBIE") == true){
			    int ricompensaval;
			    // This int read only builds the figure shown in chat. The getDouble read of the
			    // same key below is the amount actually deposited, so the shown figure and the
			    // payment come from two separate reads.
			    ricompensaval = Main.c.getInt("ZOMBIE");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("ZOMBIE");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    
			    // The killer's name selects the account. The EconomyResponse is checked before any
			    // message is built, so a refused deposit pays nothing and tells the player
			    // nothing.
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		// TXT1 is joined to the amount with no space, so any gap must be inside TXT1
		    		// itself; TXT2 does get a space on each side. With TXT1 "You earned ", an
		    		// amount of 5 and TXT2 "for killing a", the player sees "You earned 5 for
		    		// killing a Zombie". The text is green, with the amount and mob name in gold.
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1") + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "Zombie");
		        }
			}
			else if(entity instanceof Spider && Main.c.getBoolean("ENABLE_SPIDER") == true){
				// Bukkit's CaveSpider extends Spider, so cave spiders are paid here with the
				// SPIDER reward while ENABLE_SPIDER reads true. The CAVESPIDER branch further down
				// sees them only when this flag does not.
				int ricompensaval;
			    ricompensaval = Main.c.getInt("SPIDER");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("SPIDER");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1")  + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "Spider");
		        }
			}
			else if(entity instanceof Creeper && Main.c.getBoolean("ENABLE_CREEPER") == true){
				// Every branch repeats the same steps. Branches differ only in the ENABLE_<MOB>
				// and <MOB> keys and the mob label at the end of the message, so adding a mob
				// means setting all three together and placing the branch ahead of any supertype
				// test.
				int ricompensaval;
			    ricompensaval = Main.c.getInt("CREEPER");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("CREEPER");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1")  + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "Creeper");
		        }
			}
			else if(entity instanceof Skeleton && Main.c.getBoolean("ENABLE_SKELETON") == true){
				int ricompensaval;
			    ricompensaval = Main.c.getInt("SKELETON");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("SKELETON");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1")  + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "Skeleton");
		        }
			}
			else if(entity instanceof Bat && Main.c.getBoolean("ENABLE_BAT") == true){
				// Bats are passive, but they are paid the same way as hostile mobs: any player
				// kill pays when ENABLE_BAT reads true.
				int ricompensaval;
			    ricompensaval = Main.c.getInt("BAT");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("BAT");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1")  + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "Bat");
		        }
			}
			else if(entity instanceof Enderman && Main.c.getBoolean("ENABLE_ENDERMAN") == true){
				int ricompensaval;
			    ricompensaval = Main.c.getInt("ENDERMAN");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("ENDERMAN");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1")  + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "Enderman");
		        }
			}
			else if(entity instanceof PigZombie && Main.c.getBoolean("ENABLE_PIGZOMBIE") == true){
				// Reached only for pig zombies whose Zombie test above was skipped because
				// ENABLE_ZOMBIE did not read true, since that earlier test matches them first.
				int ricompensaval;
			    ricompensaval = Main.c.getInt("PIGZOMBIE");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("PIGZOMBIE");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1")  + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "PigZombie");
		        }
			}
			else if(entity instanceof Wolf && Main.c.getBoolean("ENABLE_WOLF") == true){
				// Only the type is tested, so tamed wolves pay the same WOLF reward as wild ones.
				int ricompensaval;
			    ricompensaval = Main.c.getInt("WOLF");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("WOLF");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1")  + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "Wolf");
		        }
			}
			else if(entity instanceof Blaze && Main.c.getBoolean("ENABLE_BLAZE") == true){
				int ricompensaval;
			    ricompensaval = Main.c.getInt("BLAZE");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("BLAZE");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1")  + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "Blaze");
		        }
			}
			else if(entity instanceof CaveSpider && Main.c.getBoolean("ENABLE_CAVESPIDER") == true){
				// Reached only when ENABLE_SPIDER did not read true, because the Spider test
				// earlier in the chain matches cave spiders first.
				int ricompensaval;
			    ricompensaval = Main.c.getInt("CAVESPIDER");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("CAVESPIDER");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		// The label is spelled "Cavespider" while the key is CAVESPIDER, so chat text
		    		// and key differ in case.
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1")  + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "Cavespider");
		        }
			}
			else if(entity instanceof Ghast && Main.c.getBoolean("ENABLE_GHAST") == true){
				int ricompensaval;
			    ricompensaval = Main.c.getInt("GHAST");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("GHAST");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1")  + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "Ghast");
		        }
			}
			else if(entity instanceof MagmaCube && Main.c.getBoolean("ENABLE_MAGMACUBE") == true){
				// MagmaCube is tested by its own type and Slime is never tested, so ordinary
				// slimes match no branch and pay nothing.
				int ricompensaval;
			    ricompensaval = Main.c.getInt("MAGMACUBE");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("MAGMACUBE");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1")  + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "MagmaCube");
		        }
			}
			else if(entity instanceof Silverfish && Main.c.getBoolean("ENABLE_SILVERFISH") == true){
				int ricompensaval;
			    ricompensaval = Main.c.getInt("SILVERFISH");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("SILVERFISH");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1")  + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "Silverfish");
		        }
			}
			else if(entity instanceof Witch && Main.c.getBoolean("ENABLE_WITCH") == true){
				int ricompensaval;
			    ricompensaval = Main.c.getInt("WITCH");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("WITCH");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1")  + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "Witch");
		        }
			}
			else if(entity instanceof Golem && Main.c.getBoolean("ENABLE_GOLEM") == true){
				// Golem is a supertype in Bukkit, so iron golems and snow golems both land here
				// and share the one GOLEM reward.
				int ricompensaval;
			    ricompensaval = Main.c.getInt("GOLEM");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("GOLEM");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1")  + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "Golem");
		        }
			}
			else if(entity instanceof EnderDragon && Main.c.getBoolean("ENABLE_ENDERDRAGON") == true){
				int ricompensaval;
			    ricompensaval = Main.c.getInt("ENDERDRAGON");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("ENDERDRAGON");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		// The message shape is the same as in every other branch; only the gold label
		    		// at the end changes.
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1")  + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "Enderdragon");
		        }
			}
			else if(entity instanceof Wither && Main.c.getBoolean("ENABLE_WITHER") == true){
				int ricompensaval;
			    ricompensaval = Main.c.getInt("WITHER");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("WITHER");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1")  + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "Wither");
		        }
			}
			else if(entity instanceof Giant && Main.c.getBoolean("ENABLE_GIANT") == true){
				// Last test in the chain. A death that matches none of the eighteen types, or
				// whose flag does not read true, leaves the chain with no deposit and no message.
				int ricompensaval;
			    ricompensaval = Main.c.getInt("GIANT");
			    Double ricompensa;
			    ricompensa = Main.c.getDouble("GIANT");
			    String stringInt;
			    stringInt = Integer.toString(ricompensaval);
			    EconomyResponse r = Main.r.econ.depositPlayer(player.getName(), ricompensa);
		        if(r.transactionSuccess()) {
		        	
		    		// As in every branch, this line runs only after transactionSuccess reports a
		    		// completed deposit.
		    		player.sendMessage( ChatColor.GREEN+ Main.c.getString("TXT1")  + ChatColor.GOLD + stringInt + ChatColor.GREEN + " " + Main.c.getString("TXT2") + " " + ChatColor.GOLD + "Giant");
		        }
			}
		}
		catch(Exception e){}
		}
	}
