/*
 * Checks the plug-in end to end. Before each test, ConsoleServer reads plugin.yml from the test
 * class path, creates and enables the main class, and the woodconvert command is looked up. Each
 * test then calls that command's executor or completer directly, acting as a player whose messages
 * are collected into one list with colour codes stripped. It then asserts the exact messages and
 * the item counts left in the stub inventory.
 */
package me.Aaron332.WoodConverter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import console.ConsoleServer;
import java.util.ArrayList;
import java.util.List;
import net.md_5.bungee.api.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WoodConverterTest {
    private JavaPlugin plugin;
    private PluginCommand command;
    private final List<String> messages = new ArrayList<>();
    /**
     * JUnit 5 creates a new test instance for each test method by default, so every test starts
     * with an empty message list and an empty 36-slot inventory.
     */
    private final Player player = new Player(message -> messages.add(ChatColor.stripColor(message)));

    @BeforeEach
    void load() throws Exception {
        plugin = ConsoleServer.load(getClass().getClassLoader());
        command = plugin.getCommand("woodconvert");
    }

    private void type(CommandSender sender, String line) {
        // split(" ") drops trailing empty strings, unlike the split with limit -1 in
        // ConsoleServer, so a trailing space adds no empty argument here.
        command.getExecutor().onCommand(sender, command, "woodconvert", line.split(" "));
    }

    private void give(Material type, int amount) {
        player.getInventory().addItem(new ItemStack(type, amount));
    }

    private int count(Material type) {
        int total = 0;
        for (ItemStack item : player.getInventory().getContents()) {
            // Empty slots are null, and amounts are summed over every stack of the type; for
            // example, 70 oak logs sit as 64 + 6.
            total += item != null && item.getType() == type ? item.getAmount() : 0;
        }
        return total;
    }

    @Test
    void enableRegistersListenerExecutorAndCompleter() {
        assertTrue(plugin.getServer().getPluginManager().getListeners().contains(plugin));
        assertInstanceOf(ConvertCommand.class, command.getExecutor());
        assertInstanceOf(ConvertTab.class, command.getTabCompleter());
    }

    @Test
    void convertsLogs() {
        give(Material.OAK_LOG, 70);
        type(player, "log oak birch 66");
        assertEquals(List.of("[WoodConverter] Succesfully converted 66 Oak Log(s) to Birch Log(s)"), messages);
        // 70 given minus 66 converted leaves 4.
        assertEquals(4, count(Material.OAK_LOG));
        assertEquals(66, count(Material.BIRCH_LOG));
    }

    @Test
    void convertsPlanksWhateverTheCase() {
        give(Material.DARK_OAK_PLANKS, 5);
        type(player, "PLANK DarkOak acacia 5");
        assertEquals(List.of("[WoodConverter] Succesfully converted 5 Dark Oak Plank(s) to Acacia Plank(s)"), messages);
        assertEquals(0, count(Material.DARK_OAK_PLANKS));
        assertEquals(5, count(Material.ACACIA_PLANKS));
    }

    @Test
    void tellsHowManyMoreAreNeeded() {
        give(Material.OAK_LOG, 3);
        type(player, "log oak birch 5");
        // 5 asked minus 3 held gives the 2 in the message, and nothing is taken.
        assertEquals(List.of("[WoodConverter] You need 2 more Oak Log(s) to convert!"), messages);
        assertEquals(3, count(Material.OAK_LOG));
    }

    @Test
    void fullInventoryRefusesUnlessAllOfTheSourceIsUsed() {
        // 35 full stacks fill 35 of the 36 slots, and the 10 oak logs take the last one.
        // Converting 9 leaves 1 oak log in that slot and no room for spruce, while converting all
        // 10 frees the slot.
        give(Material.BIRCH_LOG, 35 * 64);
        give(Material.OAK_LOG, 10);
        type(player, "log oak spruce 9");
        assertEquals(List.of("[WoodConverter] You do not have any open slots in your inventory!"), messages);
        assertEquals(10, count(Material.OAK_LOG));
        type(player, "log oak spruce 10");
        assertEquals(0, count(Material.OAK_LOG));
        assertEquals(10, count(Material.SPRUCE_LOG));
    }

    @Test
    void usageErrors() {
        String usage = "[WoodConverter] Usage: /woodconvert {log/plank} {from} {to} {amount}";
        type(player, "log oak");
        type(player, "log pine birch 1");
        type(player, "log oak birch lots");
        type(player, "log oak birch 0");
        // Four lines give seven messages: "log oak" gives only the usage line, while "pine",
        // "lots" and "0" each add the exception's text after it.
        assertEquals(List.of(usage, usage, "java.lang.Exception",
                usage, "java.lang.NumberFormatException: For input string: \"lots\"",
                usage, "java.lang.Exception"), messages);
        // The lambda is a sender that is not a Player, and the size stays 7, so the command sends
        // such a sender nothing.
        type(messages::add, "log oak birch 1");
        assertEquals(7, messages.size());
    }

    @Test
    void completesEachWord() {
        // An empty last word matches every candidate, "B" is lowercased before matching, and a
        // fourth argument gets no candidates.
        assertEquals(List.of("log", "plank"), complete(""));
        assertEquals(List.of("birch"), complete("plank", "B"));
        assertEquals(List.of("oak", "birch", "spruce", "jungle", "acacia", "darkoak"), complete("log", "oak", ""));
        assertEquals(List.of(), complete("log", "oak", "birch", ""));
    }

    private List<String> complete(String... args) {
        return command.getTabCompleter().onTabComplete(player, command, "woodconvert", args);
    }
}
