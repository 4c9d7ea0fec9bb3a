/*
 * Constructing a Conf fills the static refusal message from messages.no_more_accounts_allowed in
 * the plugin config, translating & colour codes.
 */
package de.lorrorel.oneip;

import org.bukkit.ChatColor;

public class Conf {

    Main main;

    public Conf(Main instance) {
        this.main = instance;
        this.loadConfig();
    }

    public static String no_more_accounts_allowed = "";

    private void loadConfig() {
        no_more_accounts_allowed = ChatColor.translateAlternateColorCodes('&',this.main.getConfig().getString("messages.no_more_accounts_allowed"));
    }

}
