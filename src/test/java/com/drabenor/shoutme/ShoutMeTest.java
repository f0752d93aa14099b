/*
 * Drives the ShoutMe plug-in end to end through the stub server. run feeds player lines on
 * standard input, captures everything printed, and returns it for assertions. Before each test,
 * removePlugins deletes the config file and its folders, so the config seen afterwards is one the
 * run itself created. The second test changes the config file partway through a run and checks
 * that reload picks up the edit.
 */
package com.drabenor.shoutme;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Server;
import org.junit.*;

public class ShoutMeTest {
    static final Path CONFIG = Path.of("plugins/ShoutMe/config.yml");

    static InputStream typed(String lines) { return new ByteArrayInputStream(lines.getBytes()); }

    // Steve is an operator, Alex is not.
    static String run(InputStream... input) throws Exception {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setIn(new SequenceInputStream(Collections.enumeration(List.of(input))));
        System.setOut(new PrintStream(output, true, "UTF-8"));
        try { Server.main(new String[] {"Steve"}); } finally { System.setOut(out); }
        return output.toString("UTF-8");
    }

    @Before
    public void removePlugins() throws IOException {
        // Deletes config.yml, then plugins/ShoutMe, then plugins; deleteIfExists fails on a folder
        // that still holds other files.
        for (Path path = CONFIG; path != null; path = path.getParent()) Files.deleteIfExists(path);
    }

    @Test
    public void enableChatShoutsDisable() throws Exception {
        String output = run(typed("Alex: hi\nSteve: !a \nAlex: !c\nAlex: #c\n"));
        assertTrue(output.contains("has been Enabled!") && Files.exists(CONFIG));
        assertTrue(output.endsWith("[Alex] <Alex> hi\n[Alex] §c[Shout] Steve: a\n[Steve] §c[Shout] Steve: a\n[INFO] ShoutMe is disabled!\n"));
    }

    @Test
    public void editedConfigKeptHelpReload() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "hashtag_prefix: 'A '\n");
        // SequenceInputStream reads this stream only after the first typed batch is used up, so
        // the config is rewritten between the two batches; returning -1 moves straight on to the
        // next stream.
        InputStream edit = new InputStream() {
            public int read() throws IOException {
                Files.writeString(CONFIG, "hashtag_prefix: 'B '\n");
                return -1;
            }
        };
        String output = run(typed("Steve: /shoutme reload\nSteve: #a\nAlex: /shoutme\nAlex: /shoutme x\nAlex: /shoutme shoutme\nAlex: /shoutme reload\nAlex: /x\n"),
                edit, typed("Steve: /shoutme reload\nSteve: #b\n"));
        // Three pieces after splitting mean the banner text occurs exactly twice in the output.
        assertEquals(3, output.split("ShoutMe v1.0 by").length);
        assertTrue(output.contains("[Steve] A Steve: a\n") && output.endsWith("[Alex] §cNo permission to reload!\n[Alex] Unknown command.\n"
                + "[Steve] §aConfig reloaded!\n[Steve] B Steve: b\n[Alex] B Steve: b\n[INFO] ShoutMe is disabled!\n"));
    }
}
