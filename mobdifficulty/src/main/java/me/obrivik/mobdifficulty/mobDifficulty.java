package me.obrivik.mobdifficulty;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

//Java Plugin Main Class
public class mobDifficulty extends JavaPlugin {
    public mobDifficulty plugin;
    public final Logger log = Logger.getLogger("Minecraft");
    
    //On Enable Function
    public void onEnable() 
    {
        // Listener registration happens in the constructor, so the new instance needs no reference
        // kept here.
        new listeners(this);
        // Writes the bundled config.yml only when none exists yet, leaving an edited file
        // untouched.
        saveDefaultConfig();
        log.info("Mob Difficulty is enabled!");
    }
    
     //On Plugin Disable Function
    public void onDisable() 
    {
        log.info("Mob Difficuly is disabled!"); 
    }
}
