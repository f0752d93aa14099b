package org.bukkit;

// Stand-in for the Bukkit API: static access to the running stand-in server.
public class Bukkit {
    static Server server;

    public static Server getServer() { return server; }

    public static int broadcastMessage(String message) { return server.broadcastMessage(message); }
}
