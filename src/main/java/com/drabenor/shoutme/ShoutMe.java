/*
 * A Bukkit plugin that turns chat lines beginning with "!" or "#" into server-wide broadcasts with
 * colour prefixes taken from the config, and adds a /shoutme command that shows help or reloads
 * the config. onEnable registers the plugin as its own listener, so onMessageSend receives chat
 * events. The chat handler and the command both read colour-coded strings from the same config, so
 * a reload changes later broadcasts.
 */
package com.drabenor.shoutme;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ShoutMe extends JavaPlugin implements Listener {



    public void onEnable(){
        // The plugin passes itself as both listener and owner, so its @EventHandler method
        // receives chat events.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        // Makes getConfig fall back to the bundled defaults for keys that are missing from the
        // saved file.
        getConfig().options().copyDefaults(true);
        Bukkit.getServer().getLogger().info("-----------------------------");
        Bukkit.getServer().getLogger().info("");
        Bukkit.getServer().getLogger().info("    Check www.serverprovider.example SSD Minecraft Servers!   ");
        Bukkit.getServer().getLogger().info("");
        Bukkit.getServer().getLogger().info("-----------------------------");
        Bukkit.getServer().getLogger().info("");
        Bukkit.getServer().getLogger().info("    ShoutMe By PluginAuthor has been Enabled!   ");
        Bukkit.getServer().getLogger().info("");
        Bukkit.getServer().getLogger().info("-----------------------------");
        // Writes the bundled config.yml to the data folder only when no file exists there yet.
        saveDefaultConfig();
    }
    public void onDisable(){
        getLogger().info("ShoutMe is disabled!");
    }

    @EventHandler
    public void onMessageSend(PlayerChatEvent e){

        // A marked message is always cancelled, so it never shows as normal chat; players without
        // permission have it silently dropped.
        if (e.getMessage().startsWith("!")){
            if(e.getPlayer().hasPermission("shoutme.shout") || e.getPlayer().isOp()) {
                String message = e.getMessage().trim();
                // The original starts with "!", so trim only strips trailing spaces, and
                // substring(1) removes the marker: "!hi " gives "hi". A prefix like "&c" becomes
                // the colour code "§c".
                Bukkit.broadcastMessage(getConfig().getString("exclamation_mark_prefix").replaceAll("&","§") + e.getPlayer().getDisplayName() + ": " + message.substring(1));
                e.setCancelled(true);
            } else {
                e.setCancelled(true);
            }
        }
        // This check is separate from the one above, but a message cannot start with both markers,
        // so at most one broadcast is sent.
        if (e.getMessage().startsWith("#")){
            if(e.getPlayer().hasPermission("shoutme.shout") || e.getPlayer().isOp()) {
                String message = e.getMessage().trim();
                Bukkit.broadcastMessage(getConfig().getString("hashtag_prefix").replaceAll("&","§") + e.getPlayer().getDisplayName() + ": " + message.substring(1));
                e.setCancelled(true);
            } else {
                e.setCancelled(true);
            }
        }
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)  {

        if(cmd.getName().equalsIgnoreCase("shoutme")) {
            if (args.length == 0) {
                sender.sendMessage("§a<-----ShoutMe v" + this.getDescription().getVersion() + " by §bPluginAuthor§a----->");
                sender.sendMessage("");
                sender.sendMessage("§a/shoutme §7- §bto show this help menu");
                sender.sendMessage("§a/shoutme reload §7- §bto reload the config file");
                sender.sendMessage("");
                sender.sendMessage("§aStart your message with a ! or #");
                sender.sendMessage("§aThis requires the 'shoutme.shout' permission");
                sender.sendMessage("");
                sender.sendMessage("§a<-----ShoutMe Powered By §bServerProvider§a----->");
                return true;
            }

            if (args[0].equalsIgnoreCase("reload")) {
                if (sender.hasPermission("shoutme.reload") || sender.isOp()){
                    // The config is re-read from disk before the default is saved, so a deleted
                    // file is recreated.
                    reloadConfig();
                    saveDefaultConfig();
                    sender.sendMessage(getConfig().getString("reload-message").replaceAll("&", "§"));
                    return true;
                } else {
                    sender.sendMessage(getConfig().getString("no-permission-to-reload-message").replaceAll("&", "§"));
                    // Returning false makes Bukkit show the command's usage text after the denial
                    // message.
                    return false;
                }
            }
            // An argument equal to the alias, such as "/shoutme shoutme", sends nothing and falls
            // through to return false. Any other argument shows the help.
            if (args[0].equalsIgnoreCase(label)){
            } else {
                sender.sendMessage("§a<-----ShoutMe v" + this.getDescription().getVersion() + " by §bPluginAuthor§a----->");
                sender.sendMessage("");
                sender.sendMessage("§a/shoutme §7- §bto show this help menu");
                sender.sendMessage("§a/shoutme reload §7- §bto reload the config file");
                sender.sendMessage("");
                sender.sendMessage("§aStart your message with a ! or #");
                sender.sendMessage("§aThis requires the 'shoutme.shout' permission");
                sender.sendMessage("");
                sender.sendMessage("§a<-----ShoutMe Powered By §bServerProvider§a----->");
                return true;
            }
        }
        return false;
    }
}
