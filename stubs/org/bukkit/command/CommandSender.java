// Bukkit API stand-in, also the player: an operator has every permission.
package org.bukkit.command;

public class CommandSender {
    final String name;
    final boolean op;
    public CommandSender(String name, boolean op) { this.name = name; this.op = op; }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public boolean hasPermission(String permission) { return op; }
    public boolean isOp() { return op; }
    public String getDisplayName() { return name; }
}
