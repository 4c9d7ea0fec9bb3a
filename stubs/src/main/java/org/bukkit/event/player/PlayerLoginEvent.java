// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import java.net.InetAddress;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {

    public enum Result { KICK_BANNED }

    private final Player player;
    private final InetAddress address;
    private String kickMessage;

    public PlayerLoginEvent(Player player, InetAddress address) {
        this.player = player;
        this.address = address;
    }

    public Player getPlayer() {
        return player;
    }

    public InetAddress getAddress() {
        return address;
    }

    /**
     * Ignores the result and keeps only the message, whereas Bukkit also stores the result.
     */
    public void disallow(Result result, String message) {
        kickMessage = message;
    }

    public String getKickMessage() {
        return kickMessage;
    }

}
