/*
 * Swaps vanilla mob spawns for custom mobs and applies the plugin's per-type config at event time.
 * Main constructs it with the plugin, and every handler reads the live config on each event.
 * onMobSpawn first cancels types whose ".allow" flag is false, then passes non-CUSTOM spawns of
 * types matched by a BaseEntity value to spawnEntity. onPlayerTarget separately blocks mobs from
 * targeting operators while "untargeted-ops" is true.
 */
package me.obrivik.mobdifficulty;

import me.obrivik.mobdifficulty.entities.BaseEntity;
import me.obrivik.mobdifficulty.entities.CustomBlaze;
import me.obrivik.mobdifficulty.entities.CustomCaveSpider;
import me.obrivik.mobdifficulty.entities.CustomCreeper;
import me.obrivik.mobdifficulty.entities.CustomEnderman;
import me.obrivik.mobdifficulty.entities.CustomGhast;
import me.obrivik.mobdifficulty.entities.CustomMagmaCube;
import me.obrivik.mobdifficulty.entities.CustomPigZombie;
import me.obrivik.mobdifficulty.entities.CustomSilverfish;
import me.obrivik.mobdifficulty.entities.CustomSkeleton;
import me.obrivik.mobdifficulty.entities.CustomSlime;
import me.obrivik.mobdifficulty.entities.CustomSpider;
import me.obrivik.mobdifficulty.entities.CustomWolf;
import me.obrivik.mobdifficulty.entities.CustomZombie;

import net.minecraft.server.v1_7_R1.World;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R1.CraftWorld;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;

public class MobListener implements Listener {

	
	private Main plugin;
	
	public MobListener(Main plugin) {
		this.plugin = plugin;
	}
	
	
	@EventHandler
	public void onPlayerTarget(EntityTargetLivingEntityEvent event) {
		if (event.getTarget() instanceof Player) {
			Player player = (Player) event.getTarget();
			
			// Main.getMain() is the same instance as plugin, because onEnable sets it before
			// building this listener. When the flag is true, a non-op target is explicitly
			// uncancelled, overriding a cancel from an earlier handler; when false, the event is
			// left untouched.
			if (Main.getMain().getConfig().getBoolean("untargeted-ops")) {
				if (player.isOp()) event.setCancelled(true); 
				else event.setCancelled(false);
			} 
		}
		
	}
	@EventHandler
	public void onMobSpawn(CreatureSpawnEvent event) {
		
		// The key is built from the Bukkit type name, such as "CREEPER.allow". A missing key reads
		// as true, so types without a default spawn.
		if (!plugin.getConfig().getBoolean(event.getEntityType().name() + ".allow", true)) {
			// Returning here keeps a disallowed spawn from also being replaced by a custom mob.
			event.setCancelled(true); return;
		}
		// The custom mobs spawn with reason CUSTOM; replacing those too would never end.
		if (event.getSpawnReason() == CreatureSpawnEvent.SpawnReason.CUSTOM) return;
		
		// Replace the vanilla spawn with the matching custom mob
		for (BaseEntity e : BaseEntity.values()) {
			// The loop does not break, so each BaseEntity value with this type cancels the event
			// and spawns its own custom mob.
			if (event.getEntityType() == e.getEntityType()) {
				event.setCancelled(true);
				spawnEntity(event.getLocation(), e.getEntityType());
			}
		}
		
	}
	/**
	 * The cast needs loc's world to be a CraftWorld, since the custom classes are built on the
	 * server's NMS World. A type with no case below spawns nothing.
	 */
	public void spawnEntity(Location loc, EntityType e) {
		World nmsWorld = ((CraftWorld) loc.getWorld()).getHandle();
		
		// Each case builds the matching custom class in that world and places it with spawn(loc).
		switch (e) {
		case CREEPER:
	        CustomCreeper creeper = new CustomCreeper(nmsWorld);
	        creeper.spawn(loc);
			break;
		case SKELETON:
		    CustomSkeleton skeleton = new CustomSkeleton(nmsWorld);
		    skeleton.spawn(loc);
			break;
		case SPIDER:
		    CustomSpider spider = new CustomSpider(nmsWorld);
		    spider.spawn(loc);
			break;
		case ZOMBIE:
		    CustomZombie zombie = new CustomZombie(nmsWorld);
		    zombie.spawn(loc);
			break;
		case SLIME:
			CustomSlime slime = new CustomSlime(nmsWorld);
			slime.spawn(loc);
			break;
		case GHAST:
		    CustomGhast ghast = new CustomGhast(nmsWorld);
		    ghast.spawn(loc);
			break;
		case PIG_ZOMBIE:
		    CustomPigZombie pigZombie = new CustomPigZombie(nmsWorld);
		    pigZombie.spawn(loc);
			break;
		case ENDERMAN:
		    CustomEnderman enderman = new CustomEnderman(nmsWorld);
		    enderman.spawn(loc);
			break;
		case CAVE_SPIDER:
		    CustomCaveSpider caveSpider = new CustomCaveSpider(nmsWorld);
			caveSpider.spawn(loc);
			break;
		case SILVERFISH:
			CustomSilverfish silverfish = new CustomSilverfish(nmsWorld);
			silverfish.spawn(loc);
			break;
		case BLAZE:
			CustomBlaze blaze = new CustomBlaze(nmsWorld);
			blaze.spawn(loc);
			break;
		case MAGMA_CUBE:
			CustomMagmaCube magmaCube = new CustomMagmaCube(nmsWorld);
			magmaCube.spawn(loc);
			break;
		case WOLF:
			CustomWolf wolf = new CustomWolf(nmsWorld);
			wolf.spawn(loc);
			break;

		default:
			break;
		}
		
	}
	
	
}
