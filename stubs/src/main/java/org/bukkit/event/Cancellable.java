// Stand-in for the Bukkit API 1.7.2 (not the real one): an event that a handler can cancel.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
