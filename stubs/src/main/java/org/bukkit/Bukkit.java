// Stand-in for the Bukkit API and server.
package org.bukkit;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    public interface PluginManager { void registerEvents(Listener listener, JavaPlugin plugin); }

    private static final List<Listener> listeners = new ArrayList<>();

    public static PluginManager getPluginManager() {
        // Drops the plugin argument, whereas Bukkit ties each listener to its plugin.
        return (listener, plugin) -> listeners.add(listener);
    }

    public static void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    /**
     * Not in Bukkit: enables the plugin named in plugin.yml, then replays args in fours as name,
     * UUID, permission, address.
     */
    public static void main(String[] args) throws Exception {
        String main = YamlConfiguration.loadConfiguration(Bukkit.class.getResourceAsStream("/plugin.yml")).getString("main");
        ((JavaPlugin) Class.forName(main).newInstance()).onEnable();
        for (int i = 0; i < args.length; i += 4) {
            Player player = new Player(args[i], UUID.fromString(args[i + 1]), args[i + 2]);
            PlayerLoginEvent login = new PlayerLoginEvent(player, InetAddress.getByName(args[i + 3]));
            callEvent(login);
            if (login.getKickMessage() != null) {
                System.out.println(args[i] + " was refused: " + login.getKickMessage());
            } else {
                System.out.println(args[i] + " joined");
                callEvent(new PlayerJoinEvent(player));
            }
        }
    }

}
