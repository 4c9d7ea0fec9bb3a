/*
 * Runs the plugin on the stub server from a clean state and checks that a second account from one
 * address is refused, a permitted player hears of updates, and the stored record ends up under B.
 */
package de.lorrorel.oneip;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

    @Test
    public void gatesLoginsAndTellsUpdaters() throws Exception {
        new File("plugins/OneIP/config.yml").delete();
        new File("plugins/OneIP/ips.yml").delete();
        System.setProperty("oneip.update-url", "file:src/test/resources/latest.txt");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // Four logins, each given as name, UUID, permission and address: B reuses A's UUID and
        // address, and C first tries that address with another UUID, then a new address.
        Bukkit.main("A 0-0-0-0-1 oneip.updater 127.0.0.2 B 0-0-0-0-1 - 127.0.0.2 C 0-0-0-0-2 - 127.0.0.2 C 0-0-0-0-2 - 127.0.0.3".split(" "));
        assertTrue(out.toString("UTF-8").matches("(?s).*A joined\nA is told: .*\nB joined\nC was refused: §cOne account per IP.\nC joined\n"));
        assertTrue(new String(Files.readAllBytes(new File("plugins/OneIP/ips.yml").toPath())).contains("name: B"));
    }

}
