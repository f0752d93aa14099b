// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.command.CommandSender;

/**
 * The message is fixed here, unlike Bukkit, which offers setMessage.
 */
public class PlayerChatEvent {
    final CommandSender player;
    final String message;
    boolean cancelled;
    public PlayerChatEvent(CommandSender player, String message) { this.player = player; this.message = message; }
    public CommandSender getPlayer() { return player; }
    public String getMessage() { return message; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
