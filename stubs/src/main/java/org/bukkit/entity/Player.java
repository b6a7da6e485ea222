// Stand-in for the server's API: a player with an inventory, whose messages go to the given consumer.
package org.bukkit.entity;

import java.util.function.Consumer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();
    private final Consumer<String> messages;

    public Player(Consumer<String> messages) {
        this.messages = messages;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void sendMessage(String message) {
        messages.accept(message);
    }
}
