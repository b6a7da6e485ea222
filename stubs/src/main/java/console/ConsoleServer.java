// Stand-in for the host server: loads one plug-in as a server does and drives it for one player from standard input.
package console;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;
import net.md_5.bungee.api.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
    /** Reads plugin.yml from the loader, creates its main class, makes its commands and enables it. */
    public static JavaPlugin load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        Map<String, PluginCommand> commands = new HashMap<>();
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            // Each command is created without its owning plug-in, so it has no executor until
            // onEnable sets one. This is unlike Bukkit, whose PluginCommand uses the owning
            // plug-in as its executor when none is set.
            commands.put((String) name, new PluginCommand());
        }
        plugin.init(new Server(), commands);
        plugin.onEnable();
        return plugin;
    }

    /** Usage: ConsoleServer PLUGIN.jar, then lines of /give MATERIAL AMOUNT, /command words or tab /command words. */
    public static void main(String[] args) throws Exception {
        URL jar = new File(args[0]).toURI().toURL();
        JavaPlugin plugin = load(new URLClassLoader(new URL[] {jar}, ConsoleServer.class.getClassLoader()));
        Player player = new Player(message -> System.out.println(ChatColor.stripColor(message)));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ", -1);
            boolean tab = words[0].equals("tab");
            String name = words[tab ? 1 : 0].substring(1);
            String[] commandArgs = Arrays.copyOfRange(words, tab ? 2 : 1, words.length);
            PluginCommand command = plugin.getCommand(name);
            // /give is checked before any plug-in command, so it is handled here even if
            // plugin.yml declares a command with that name.
            if (name.equals("give")) {
                player.getInventory().addItem(new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2])));
            } else if (command == null) {
                System.out.println("Unknown command: " + name);
            } else if (tab) {
                System.out.println(command.getTabCompleter().onTabComplete(player, command, name, commandArgs));
            } else {
                command.getExecutor().onCommand(player, command, name, commandArgs);
            }
            StringJoiner inventory = new StringJoiner(", ", "Inventory: ", "");
            for (ItemStack item : player.getInventory().getContents()) {
                if (item != null) {
                    inventory.add(item.getType() + " " + item.getAmount());
                }
            }
            System.out.println(inventory);
        }
    }
}
