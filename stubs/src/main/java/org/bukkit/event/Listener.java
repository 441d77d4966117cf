// Stand-in for the Bukkit API 1.7.2 (not the real one): a class holding event handlers.
package org.bukkit.event;

public interface Listener {
}
