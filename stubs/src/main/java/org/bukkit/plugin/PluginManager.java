// Stand-in for the Bukkit API 1.7.2 (not the real one): loads plugins and hands events to their listeners.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
    private final Server server;
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

    public PluginManager(Server server) {
        this.server = server;
    }

    /** Reads name and main from the plugin's plugin.yml; its data folder is <folder of the file>/<name>. */
    public Plugin loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, new File(file.getAbsoluteFile().getParentFile(), (String) description.get("name")));
        return plugin;
    }

    public void enablePlugin(Plugin plugin) {
        plugin.onEnable();
    }

    public void disablePlugin(Plugin plugin) {
        plugin.onDisable();
    }

    /**
     * The plugin argument is ignored, whereas Bukkit rejects registration for a plugin that is not
     * enabled.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new SimpleEntry<>(listener, method));
            }
        }
    }

    /** Calls, in the order they were registered, every handler whose parameter the event is an instance of. */
    public void callEvent(Event event) {
        // Priority and ignoreCancelled are not honoured here, unlike Bukkit.
        for (Map.Entry<Listener, Method> handler : handlers) {
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
