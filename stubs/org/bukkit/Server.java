// Game server stand-in: loads the plug-in; each input line "name: text" is typed by that player.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    /**
     * Every record prints as [INFO] here, whatever its level, unlike Bukkit, which shows the real
     * level.
     */
    final Logger logger = new Logger("Server", null) {
        public void log(LogRecord record) { System.out.println("[INFO] " + record.getMessage()); }
    };
    final List<Listener> listeners = new ArrayList<>();
    final Map<String, CommandSender> players = new LinkedHashMap<>();

    public Logger getLogger() { return logger; }
    public Server getPluginManager() { return this; }
    /**
     * The plugin argument is ignored in this stub.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /**
     * Reaches only players who have typed a line so far, not the console as Bukkit's broadcast
     * does.
     */
    public int broadcastMessage(String message) {
        players.values().forEach(player -> player.sendMessage(message));
        return players.size();
    }

    public static void main(String[] operators) throws Exception {
        Server server = Bukkit.server = new Server();
        FileConfiguration description = new FileConfiguration(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
        plugin.description = description;
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] typed = input.nextLine().split(": ", 2);
            if (typed.length < 2) continue;
            CommandSender player = server.players.computeIfAbsent(typed[0], name -> new CommandSender(name, List.of(operators).contains(name)));
            String[] words = typed[1].split(" ");
            if (!words[0].startsWith("/")) {
                PlayerChatEvent event = new PlayerChatEvent(player, typed[1]);
                for (Listener listener : server.listeners)
                    for (Method method : listener.getClass().getMethods())
                        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == PlayerChatEvent.class)
                            method.invoke(listener, event);
                if (!event.isCancelled()) server.broadcastMessage("<" + player.getDisplayName() + "> " + typed[1]);
            } else if (((Map<?, ?>) description.get("commands")).containsKey(words[0] = words[0].substring(1)))
                plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
            else player.sendMessage("Unknown command.");
        }
        plugin.onDisable();
    }
}
