// Stand-in for the Minecraft server, which is not rebuilt here: it loads the plug-in that plugin.yml
// names, keeps the services and listeners that it registers, and fires events. Its main also stands
// in for an economy plug-in and for the players: each line "<player> <Mob>" on standard input is a
// mob of that org.bukkit.entity type killed by that player ("-" for no killer).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, ServicesManager {
	private final Map<Class<?>, Object> services = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public PluginManager getPluginManager() {
		return this;
	}

	public ServicesManager getServicesManager() {
		return this;
	}

	public <T> void register(Class<T> service, T provider) {
		services.put(service, provider);
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		Object provider = services.get(service);
		return provider == null ? null : new RegisteredServiceProvider<>(service.cast(provider));
	}

	/**
	 * The plugin argument is ignored, whereas Bukkit records it as the owner of the listener's
	 * handlers.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						// Unlike Bukkit, which logs a handler's exception and goes on to the next
						// handler, a failing handler here stops dispatch and is rethrown wrapped.
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}

	/** Creates the class that plugin.yml's main: names, with the data folder plugins/<name>/, and enables it. */
	public void load(File plugins) throws Exception {
		Map<String, String> description;
		try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(plugins, description.get("name")));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		Map<String, Double> balances = new HashMap<>();
		server.register(Economy.class, (name, amount) -> {
			if (amount < 0) {
				return new EconomyResponse(false);
			}
			balances.merge(name, amount, Double::sum);
			return new EconomyResponse(true);
		});
		server.load(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words.length < 2) {
				continue;
			}
			String name = words[0];
			Player player = name.equals("-") ? null : (Player) proxy(Player.class, (p, method, a) -> {
				if (method.getName().equals("sendMessage")) {
					System.out.println(name + " <- " + a[0]);
				}
				return method.getName().equals("getName") ? name : null;
			});
			LivingEntity mob;
			try {
				mob = (LivingEntity) proxy(Class.forName("org.bukkit.entity." + words[1]), (p, method, a) -> method.getName().equals("getKiller") ? player : null);
			} catch (ClassNotFoundException e) {
				System.out.println("No mob type " + words[1]);
				continue;
			}
			server.callEvent(new EntityDeathEvent(mob));
			if (player != null) {
				System.out.println(name + " has " + balances.getOrDefault(name, 0.0));
			}
		}
	}

	private static Object proxy(Class<?> type, InvocationHandler handler) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
	}
}
