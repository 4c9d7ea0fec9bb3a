/*
 * Plugin entry point. On enable it loads the refusal message and registers the login listener and
 * its own join listener. It then saves the default config, makes sure the ips.yml store exists,
 * and compares its version with a remote update endpoint. Players holding a permission get a
 * notice on join if the versions differ.
 */
package de.lorrorel.oneip;

import de.lorrorel.manager.LoginManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    boolean notUptodate = false;

    public void onEnable() {
        new Conf(this);
        Bukkit.getPluginManager().registerEvents(new LoginManager(this),this);
        Bukkit.getPluginManager().registerEvents(this,this);
        this.saveDefaultConfig();
        File folder = new File("plugins/OneIP");
        File file = new File("plugins/OneIP/ips.yml");
        if (!folder.isDirectory()) {
            folder.mkdirs();
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        versionChecker();
    }

    private void versionChecker() {
        try {
            // The update endpoint can be overridden through the oneip.update-url system property.
            URL url = new URL(System.getProperty("oneip.update-url", "https://api.spigotmc.org/legacy/update.php?resource=62320"));
            try (BufferedReader urlReader = new BufferedReader(new InputStreamReader(url.openStream()))) {
                // Any difference counts as outdated, not only an older version. A null first line
                // or a network error ends in the empty catch and leaves the flag false.
                if (!urlReader.readLine().equals(this.getDescription().getVersion())) {
                    notUptodate = true;
                    System.out.println("[ToBeContinued] You're running an outdated version of the plugin! Download the new version on https://www.spigotmc.org/resources/62320");
                }
            }
        } catch (Exception e) {}
    }

    @EventHandler
    public void onJoin(final PlayerJoinEvent e) {
        if (notUptodate) {
            // Only players with oneip.updater see the notice, and only when the check found a
            // mismatch.
            if (e.getPlayer().hasPermission("oneip.updater")) {
                e.getPlayer().sendMessage("§cYou're running a old version of OneIP! Download the new version on https://www.spigotmc.org/resources/62320/");
            }
        }
    }

}
