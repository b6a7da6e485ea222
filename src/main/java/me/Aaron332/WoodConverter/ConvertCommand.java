package me.Aaron332.WoodConverter;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /woodconvert by turning the four arguments into a list that main.inventory.conversion
 * reads by position.
 */
public class ConvertCommand implements CommandExecutor{
    public void usageMessage(Player p){
        main.message.sendMessage(p, ChatColor.RED + "Usage: /woodconvert {log/plank} {from} {to} {amount}");
    }
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        // The order is fixed: index 0 is log or plank, 1 is the source wood, 2 is the destination
        // wood and 3 is the amount text.
        List<String> items = new ArrayList<String>();
        // Senders that are not players get no reply and nothing is converted.
        if((label.equalsIgnoreCase("woodconvert")) && (sender instanceof Player)){
            Player p = (Player) sender;
            if(args.length == 4){
                try{
                    //Command usage: /woodconvert {log/plank} {from} {to} {amount}
                    //Checks to see if it is a log or plank
                    if(args[0].equalsIgnoreCase("log")){
                        items.add("log");
                    }else if(args[0].equalsIgnoreCase("plank")){
                        items.add("plank");
                    } else{
                        // Any word that is not recognised is thrown, so the catch below prints the
                        // usage line along with the exception text.
                        throw new Exception();
                    }
                    //Checks to see what the source wood is
                    if(args[1].equalsIgnoreCase("oak")){
                        items.add("oak");
                    }else if(args[1].equalsIgnoreCase("birch")){
                        items.add("birch");
                    }else if(args[1].equalsIgnoreCase("spruce")){
                        items.add("spruce");
                    }else if(args[1].equalsIgnoreCase("jungle")){
                        items.add("jungle");
                    }else if(args[1].equalsIgnoreCase("acacia")){
                        items.add("acacia");
                    }else if(args[1].equalsIgnoreCase("darkoak")){
                        items.add("darkoak");
                    } else{
                        throw new Exception();
                    }
                    //Checks to see what the destination wood is
                    if(args[2].equalsIgnoreCase("oak")){
                        items.add("oak");
                    }else if(args[2].equalsIgnoreCase("birch")){
                        items.add("birch");
                    }else if(args[2].equalsIgnoreCase("spruce")){
                        items.add("spruce");
                    }else if(args[2].equalsIgnoreCase("jungle")){
                        items.add("jungle");
                    }else if(args[2].equalsIgnoreCase("acacia")){
                        items.add("acacia");
                    }else if(args[2].equalsIgnoreCase("darkoak")){
                        items.add("darkoak");
                    } else{
                        throw new Exception();
                    }
                    //Checks the amount
                    int amount = Integer.parseInt(args[3]);
                    if(amount < 1){
                        throw new Exception();
                    }
                    items.add(args[3]);
                    // conversion overwrites entries 1 and 2 with material names, so the list
                    // cannot be read as command words afterwards.
                    main.inventory.conversion(p, amount, items);
                } catch(Exception e){
                    usageMessage(p);
                    p.sendMessage(e.toString());
                }
            } else{
                usageMessage(p);
            }

        }
        return true;
    }
}
