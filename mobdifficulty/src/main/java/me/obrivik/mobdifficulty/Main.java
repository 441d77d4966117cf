package me.obrivik.mobdifficulty;

import me.obrivik.mobdifficulty.entities.BaseEntity;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Plugin entry point that fills in missing config defaults and registers the custom mob types on
 * enable.
 */
public class Main extends mobDifficulty {

	
	/**
	 * Static handle set in onEnable so classes without a plugin reference can reach the config; it
	 * is null before enable.
	 */
	private static Main main;
	
	private FileConfiguration config;
	
	
	public void onEnable() {
		main = this;
		// MobListener is registered before listeners, whose exempt cancel it would otherwise undo,
		// and the bundled config.yml is written before the first getConfig().
		getServer().getPluginManager().registerEvents(new MobListener(this), this);
		super.onEnable();
		this.config = getConfig();
		
		System.out.println("[MobDifficulty] Registerring the custom mobs...");
		
		// Defaults are written before registration and saved afterwards, so a first run produces a
		// complete file.
		registerConfig();
		BaseEntity.register();
		
		saveConfig();
		
		System.out.println("[MobDifficulty] Custom mobs registered!");
	}
	public void onDisable() {
		BaseEntity.unregister();
		super.onDisable();
	}
	
	
	public static Main getMain() {
		return main;
	}
	
	
    // Writes default settings for every custom mob that has none yet
    private void registerConfig() {
        for (BaseEntity e : BaseEntity.values()) {
            String name = e.getName();
            if (!config.contains("untargeted-ops")) {
                config.set("untargeted-ops", true);
            }
            // Keys are prefixed with the mob's name, and existing values are never overwritten.
            if (!config.contains(name + ".allow")) {
                config.set(name + ".allow", true);
            }
            if (!config.contains(name + ".health")) {
                config.set(name + ".health", 20.0D);
            }
            if (!config.contains(name + ".speedmultiplier")) {
                config.set(name + ".speedmultiplier", 1.0D);
            }
            if (!config.contains(name + ".damage")) {
                config.set(name + ".damage", 3.0D);
            }
        }
    }



}
