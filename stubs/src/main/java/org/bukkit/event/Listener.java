// Stand-in for the server's API: marks a class that listens for events.
package org.bukkit.event;

public interface Listener {
}
