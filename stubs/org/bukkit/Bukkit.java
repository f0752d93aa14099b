// Bukkit API stand-in: static access to the stand-in server.
package org.bukkit;

public class Bukkit {
    static Server server;
    public static Server getServer() { return server; }
    public static int broadcastMessage(String message) { return server.broadcastMessage(message); }
}
