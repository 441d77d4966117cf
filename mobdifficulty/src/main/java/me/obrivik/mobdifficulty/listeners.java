/*
 * Lets server staff tune hostile mobs per player and per mob type. Building the listener registers
 * both handlers with the server. Targeting events aimed at a player are cancelled when the player
 * holds the exempt permission for that mob's type. When the "mob-damage" config flag is true,
 * damage dealt to a player is replaced with a per-type value read from the plugin's configuration
 * on every event rather than cached. Skeleton and ghast damage is matched through the shooter of
 * their projectile.
 */
package me.obrivik.mobdifficulty;

import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityTargetEvent;

//Listeners
public class listeners implements Listener {

    // Plugin
    private final mobDifficulty plugin; 

    // Constructor
    public listeners(mobDifficulty plugin) 
    {
        // Registering in the constructor means that simply creating the listener turns on both
        // handlers, so it needs no separate setup call.
        plugin.getServer().getPluginManager().registerEvents(this, plugin);

        this.plugin = plugin;
    }
    
    @EventHandler
    
    //If Monsters should target the player
    public void onMonsterTarget(EntityTargetEvent event) 
    {
        Entity target = event.getTarget();
        Entity monster = event.getEntity();
        // Only targeting of players is filtered; mobs targeting other entities, or a null target
        // when a target is cleared, fail this check and pass unchanged.
        if(target instanceof Player)
        {
            Player player = (Player)target;
            // The checks are independent and each covers one type/permission pair, so exemptions
            // combine: a player holding only mc.exempt.creeper is ignored by creepers but still
            // targeted by zombies.
            if((monster.getType() == EntityType.ENDERMAN) && player.hasPermission("mc.exempt.enderman"))
            event.setCancelled(true);
            if((monster.getType() == EntityType.ZOMBIE) && player.hasPermission("mc.exempt.zombie"))
            event.setCancelled(true);
            if((monster.getType() == EntityType.PIG_ZOMBIE) && player.hasPermission("mc.exempt.pigzombie"))
            event.setCancelled(true);
            if((monster.getType() == EntityType.SKELETON) && player.hasPermission("mc.exempt.skeleton"))
            event.setCancelled(true);
            if((monster.getType() == EntityType.BLAZE) && player.hasPermission("mc.exempt.blaze"))
            event.setCancelled(true);
            if((monster.getType() == EntityType.SPIDER) && player.hasPermission("mc.exempt.spider"))
            event.setCancelled(true);
            if((monster.getType() == EntityType.CAVE_SPIDER) && player.hasPermission("mc.exempt.cavespider"))
            event.setCancelled(true);
            if((monster.getType() == EntityType.GHAST) && player.hasPermission("mc.exempt.ghast"))
            event.setCancelled(true);
            if((monster.getType() == EntityType.MAGMA_CUBE) && player.hasPermission("mc.exempt.magmacube"))
            event.setCancelled(true);
            if((monster.getType() == EntityType.SILVERFISH) && player.hasPermission("mc.exempt.silverfish"))
            event.setCancelled(true);
            if((monster.getType() == EntityType.SLIME) && player.hasPermission("mc.exempt.slime"))
            event.setCancelled(true);
            if((monster.getType() == EntityType.WITCH) && player.hasPermission("mc.exempt.witch"))
            event.setCancelled(true);
            if((monster.getType() == EntityType.WOLF) && player.hasPermission("mc.exempt.wolf"))
            event.setCancelled(true);
            if((monster.getType() == EntityType.CREEPER) && player.hasPermission("mc.exempt.creeper"))
            event.setCancelled(true);
        }
    }
    
    //How much damage the monsters should do
    @EventHandler
    public void onMonsterDamage(EntityDamageByEntityEvent event) {
		// With the flag false, the handler returns without touching the event and vanilla damage
		// applies.
		if(plugin.getConfig().getBoolean("mob-damage")) {
        Entity entity = event.getEntity();
        Entity damager = event.getDamager();
        // All values are read before the attacker is known, so each damage event does these config
        // lookups even for unlisted attackers.
        double enderman = plugin.getConfig().getDouble("damage.enderman");
        double zombie = plugin.getConfig().getDouble("damage.zombie");
        double pigzombie = plugin.getConfig().getDouble("damage.pigzombie");
        double skeleton = plugin.getConfig().getDouble("damage.skeleton");
        double blaze = plugin.getConfig().getDouble("damage.blaze");
        double spider = plugin.getConfig().getDouble("damage.spider");
        double cavespider = plugin.getConfig().getDouble("damage.cavespider");
        double ghast = plugin.getConfig().getDouble("damage.ghast");
        double magmacube = plugin.getConfig().getDouble("damage.magmacube");
        double silverfish = plugin.getConfig().getDouble("damage.silverfish");
        double slime = plugin.getConfig().getDouble("damage.slime");
        double wolf = plugin.getConfig().getDouble("damage.wolf");
        double creeper = plugin.getConfig().getDouble("damage.creeper");

        //Using Config Values as damage dealt by monsters to player
        if (entity instanceof Player) {
            // These are separate ifs, not else-ifs, so when an attacker matches several types the
            // last matching setDamage wins. For example, a pig zombie is also a Zombie: damage is
            // first set to damage.zombie, then overwritten with damage.pigzombie. A cave spider
            // likewise ends with damage.cavespider after damage.spider.
            if (damager instanceof Enderman)
            event.setDamage(enderman);
            if (damager instanceof Zombie)
            event.setDamage(zombie);
            if (damager instanceof PigZombie)
            event.setDamage(pigzombie);
            if (damager instanceof Blaze)
            event.setDamage(blaze);
            if (damager instanceof Spider)
            event.setDamage(spider);
            if (damager instanceof CaveSpider)
            event.setDamage(cavespider);
            if (damager instanceof MagmaCube)
            event.setDamage(magmacube);
            if (damager instanceof Silverfish)
            event.setDamage(silverfish);
            // A magma cube is also a slime; keep its own damage value
            if (damager instanceof Slime && !(damager instanceof MagmaCube))
            event.setDamage(slime);
            if (damager instanceof Wolf)
            event.setDamage(wolf);
            if (damager instanceof Creeper)
            event.setDamage(creeper);
            // Skeletons and ghasts hurt players with arrows and fireballs, so the damager here is
            // the projectile rather than the mob. The owner has to be recovered through its
            // shooter.
            if (damager instanceof Projectile) {
            // If the shooter is null or is some other entity, both checks below fail and the
            // projectile keeps its normal damage.
            LivingEntity shooter = ((Projectile)damager).getShooter();
                if (shooter instanceof Skeleton)
                event.setDamage(skeleton);
                if (shooter instanceof Ghast)
                event.setDamage(ghast);
            }
        } 
        
       }
    }
}
