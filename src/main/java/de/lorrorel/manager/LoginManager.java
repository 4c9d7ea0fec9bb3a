/*
 * Limits each IP address to one account by keeping an address record in plugins/OneIP/ips.yml,
 * read from disk on every login. The first login from an unknown address writes its UUID and name.
 * A later login with the same UUID only rewrites the name if it changed. A login with any other
 * UUID is refused.
 */
package de.lorrorel.manager;

import de.lorrorel.oneip.Conf;
import de.lorrorel.oneip.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class LoginManager implements Listener {

    Main main;

    public LoginManager(Main instance) {
        this.main = instance;
    }

    // Each address is bound to the first account that logs in from it; other accounts are refused.
    @EventHandler
    public void onLogin(PlayerLoginEvent e) {
        File file = new File("plugins/OneIP/ips.yml");
        YamlConfiguration c = YamlConfiguration.loadConfiguration(file);
        // Keys come from the address's toString form, such as /1.2.3.4. Its dots act as the
        // default path separator, so entries nest as sections. Reads and writes build keys the
        // same way, so lookups still match.
        if (c.getString(e.getAddress().toString() + ".uuid") == null) {
            c.set(e.getAddress().toString() + ".uuid",e.getPlayer().getUniqueId().toString());
            c.set(e.getAddress().toString() + ".name",e.getPlayer().getName());
            try {
                c.save(file);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            return;
        } else if (c.getString(e.getAddress().toString() + ".uuid").equals(e.getPlayer().getUniqueId().toString())) {
            // The name is read without a null check because it is always written together with the
            // UUID.
            if (!c.getString(e.getAddress().toString() + ".name").equals(e.getPlayer().getName())) {
                c.set(e.getAddress().toString() + ".name",e.getPlayer().getName());
                try {
                    c.save(file);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                return;
            }
        } else {
            // The result is KICK_BANNED, and the text is the colour-translated message loaded by
            // Conf.
            e.disallow(PlayerLoginEvent.Result.KICK_BANNED,Conf.no_more_accounts_allowed);
        }
    }

}
