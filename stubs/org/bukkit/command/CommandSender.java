package org.bukkit.command;

// Stand-in for the Bukkit API: a player; an operator holds every permission, anyone else none.
public class CommandSender {
    final String name;
    final boolean op;

    public CommandSender(String name, boolean op) { this.name = name; this.op = op; }

    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    public boolean hasPermission(String permission) { return op; }

    public boolean isOp() { return op; }

    public String getDisplayName() { return name; }
}
