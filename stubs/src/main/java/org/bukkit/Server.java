// Stand-in for the Bukkit API 1.7.2 (not the real one): the server, holding the plugin manager.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

/**
 * Bukkit's Server is an interface, while here it is a class.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager(this);

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
