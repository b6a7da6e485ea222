package me.Aaron332.WoodConverter;

import java.util.HashMap;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point that connects the woodconvert command to its executor and tab completer.
 */
public class main extends JavaPlugin implements Listener{
    FileConfiguration config = getConfig();
    public void onEnable(){
        this.getServer().getPluginManager().registerEvents(this, this);
        this.getCommand("woodconvert").setExecutor(new ConvertCommand());
        this.getCommand("woodconvert").setTabCompleter(new ConvertTab());

    }
    public void onDisable(){

    }
    static class message{
        public static void sendMessage(Player p, String message){
            // Every plugin message gets a gray-bracketed gold WoodConverter prefix, and the text
            // after it is reset to white.
            p.sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "WoodConverter" +
                    ChatColor.GRAY + "] " + ChatColor.WHITE + message);
        }
    }
    static class inventory{
        /**
         * Expects items as ConvertCommand builds them: kind, source, destination, amount. Entries
         * 1 and 2 are replaced in place by Material constant names. The amount used is the int
         * parameter, not entry 3.
         */
        public static void conversion(Player p, int amount, List<String> items) {
            //Maps the material names to readable item names
            HashMap<String, String> materialToItem = new HashMap<String, String>();
            materialToItem.put("OAK_LOG", "Oak Log(s)");
            materialToItem.put("BIRCH_LOG", "Birch Log(s)");
            materialToItem.put("SPRUCE_LOG", "Spruce Log(s)");
            materialToItem.put("JUNGLE_LOG", "Jungle Log(s)");
            materialToItem.put("DARK_OAK_LOG", "Dark Oak Log(s)");
            materialToItem.put("ACACIA_LOG", "Acacia Log(s)");
            materialToItem.put("OAK_PLANKS", "Oak Plank(s)");
            materialToItem.put("BIRCH_PLANKS", "Birch Plank(s)");
            materialToItem.put("SPRUCE_PLANKS", "Spruce Plank(s)");
            materialToItem.put("JUNGLE_PLANKS", "Jungle Plank(s)");
            materialToItem.put("DARK_OAK_PLANKS", "Dark Oak Plank(s)");
            materialToItem.put("ACACIA_PLANKS", "Acacia Plank(s)");
            //Checks to see if it is a log or plank and converts item1 & 2 into minecraft item names
            if (items.get(0).equals("log")){
                //If item1 & 2 are log than set them to log
                for (int i = 1; i < 3; i++){
                    // A wood name outside these six cases is left unchanged, and Material.valueOf
                    // below would then throw IllegalArgumentException.
                    switch (items.get(i)){
                        case "oak":
                            items.set(i, "OAK_LOG");
                            break;
                        case "birch":
                            items.set(i, "BIRCH_LOG");
                            break;
                        case "spruce":
                            items.set(i, "SPRUCE_LOG");
                            break;
                        case "jungle":
                            items.set(i, "JUNGLE_LOG");
                            break;
                        case "darkoak":
                            items.set(i, "DARK_OAK_LOG");
                            break;
                        case "acacia":
                            items.set(i, "ACACIA_LOG");
                            break;
                    }
                }


            } else{
                //If item1 & 2 are planks than set them to planks
                for (int i = 1; i < 3; i++) {
                    switch (items.get(i)) {
                        case "oak":
                            items.set(i, "OAK_PLANKS");
                            break;
                        case "birch":
                            items.set(i, "BIRCH_PLANKS");
                            break;
                        case "spruce":
                            items.set(i, "SPRUCE_PLANKS");
                            break;
                        case "jungle":
                            items.set(i, "JUNGLE_PLANKS");
                            break;
                        case "darkoak":
                            items.set(i, "DARK_OAK_PLANKS");
                            break;
                        case "acacia":
                            items.set(i, "ACACIA_PLANKS");
                            break;
                    }
                }
            }
            //Initialize the variables
            boolean hasItem = false;
            String currItem = null;
            int totalAmountOwned = 0;
            HashMap<String, Integer> playerItems = new HashMap<String, Integer>();
            //Go through the player's inventory and see if the player has the
            //needed items and how much the player has
            for(int i = 0; i < p.getInventory().getSize(); i++) {
                //Checks to see if there is any actual item before trying to compare the item
                if (p.getInventory().getContents()[i] != null) {
                    // The enum name, such as "OAK_LOG", is compared directly with the converted
                    // source name.
                    currItem = p.getInventory().getContents()[i].getType().toString();
                    //Checks to see if the current slot matches the from item
                    if (currItem.equals(items.get(1))){
                        //If yes add to total amount owned
                        totalAmountOwned += p.getInventory().getContents()[i].getAmount();
                    }
                }
            }
            //If total amount owned is great than or equal to amount
            if (totalAmountOwned >= amount){
                hasItem = true;
                //If player inventory is full and total amount minus
                //amount is not 0 then it won't convert
                if((p.getInventory().firstEmpty() == -1) && ((totalAmountOwned - amount) != 0)){
                    message.sendMessage(p, "You do not have any open slots in your inventory!");
                } else{
                    //Amount minus used materials
                    p.getInventory().removeItem(new ItemStack(Material.valueOf(items.get(1)), amount));
                    //Plus converted materials
                    p.getInventory().addItem(new ItemStack(Material.valueOf(items.get(2)), amount));
                    message.sendMessage(p, "Succesfully converted " + Integer.toString(amount) + " " +
                            materialToItem.get(items.get(1))+ " to " + materialToItem.get(items.get(2)));
                }

            } else{
                hasItem = true;
                //Shows message how much more items there needed to be
                message.sendMessage(p, "You need " + Integer.toString(amount - totalAmountOwned) +
                        " more " + materialToItem.get(items.get(1)) + " to convert!");
            }
            if(!hasItem){
                message.sendMessage(p, "You need " + Integer.toString(amount) + " more " +
                        materialToItem.get(items.get(1)) + " to convert!");
            }
        }
    }
}
