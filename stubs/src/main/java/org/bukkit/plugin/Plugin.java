// Stand-in for the Bukkit API 1.7.2 (not the real one): a plugin that the server enables and disables.
package org.bukkit.plugin;

/**
 * Only enable and disable, unlike Bukkit's much larger Plugin interface.
 */
public interface Plugin {
    void onEnable();

    void onDisable();
}
