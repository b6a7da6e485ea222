package me.Aaron332.WoodConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Offers the words that ConvertCommand accepts at each position of /woodconvert.
 */
public class ConvertTab implements TabCompleter{
    public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args){
        List<String> words = new ArrayList<String>();
        if(args.length == 1){
            words = Arrays.asList("log", "plank");
        }else if(args.length == 2 || args.length == 3){
            words = Arrays.asList("oak", "birch", "spruce", "jungle", "acacia", "darkoak");
        }
        //Only the words that begin with what has been typed so far
        List<String> matches = new ArrayList<String>();
        for(String word : words){
            if(word.startsWith(args[args.length - 1].toLowerCase())){
                matches.add(word);
            }
        }
        return matches;
    }
}
