// Stand-in for the Bukkit API's ServicesManager: the services, such as an Economy, that plug-ins provide.
package org.bukkit.plugin;

/**
 * register takes no plugin or priority, unlike Bukkit's.
 */
public interface ServicesManager {
	<T> void register(Class<T> service, T provider);

	<T> RegisteredServiceProvider<T> getRegistration(Class<T> service);
}
