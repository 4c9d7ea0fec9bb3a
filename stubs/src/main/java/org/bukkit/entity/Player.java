// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

public class Player {

    private final String name;
    private final UUID uniqueId;
    private final String permission;

    public Player(String name, UUID uniqueId, String permission) {
        this.name = name;
        this.uniqueId = uniqueId;
        this.permission = permission;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    /**
     * Matches only the one permission passed in, unlike Bukkit's permission system.
     */
    public boolean hasPermission(String name) {
        return name.equals(permission);
    }

    public void sendMessage(String message) {
        System.out.println(name + " is told: " + message);
    }

}
