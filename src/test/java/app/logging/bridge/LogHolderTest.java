/*
 * Tests LogHolder against its native library in a temporary node directory. Sending accepted JSON
 * appends the text unchanged as a line of sent.log and returns true. Plain text returns false and
 * prints an error to stderr. getSettings returns null until settings.json exists, then its text.
 * An empty node path fails at construction. The second test calls the library directly with a
 * result passed by reference.
 */
package app.logging.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.jna.Memory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogHolderTest {
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void sendsMessagesAndReadsSettingsThroughTheNativeLibrary() throws Exception {
        File node = tmp.getRoot();
        LogHolder holder = new LogHolder(node.getPath());
        assertTrue(holder.send("{\"name\":\"started\"}"));
        // A leading space and an array are both accepted. The text is written exactly as given.
        assertTrue(holder.send(" [1,2]"));
        assertEquals(List.of("{\"name\":\"started\"}", " [1,2]"), Files.readAllLines(new File(node, "sent.log").toPath()));

        // stderr is swapped to capture the error lines and restored in finally, so later tests
        // keep the real stream.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            assertFalse(holder.send("plain text"));
            // With no settings.json the result is null. The error line uses the same "Error
            // sending message" prefix, naming the expected file path.
            assertNull(holder.getSettings("com.dramelin.os", false));
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString(), log.toString().contains("Error sending message: message rejected: not a JSON object or array"));
        assertTrue(log.toString(), log.toString().contains("Error sending message: no settings for com.dramelin.os at " + node + "/settings.json"));

        // Once the file exists, its text is returned as written.
        Files.writeString(new File(node, "settings.json").toPath(), "{\"general\":{}}");
        assertEquals("{\"general\":{}}", holder.getSettings("com.dramelin.os", true));
        try {
            new LogHolder("");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("invalid node path", e.getMessage());
        }
    }

    @Test
    public void failedResultGivesItsMessageOnce() {
        LogHolder holder = new LogHolder(tmp.getRoot().getPath());
        // Four bytes hold "bad" and the NUL terminator that JNA's setString writes.
        Memory text = new Memory(4);
        text.setString(0, "bad");
        NativeResult.NativeResultByReference result = new NativeResult.NativeResultByReference();
        holder.lib.axosnode_send(text, 0, result);
        assertTrue(result.isFailure());
        assertEquals("message rejected: not a JSON object or array", result.consumeErrorMessage(holder.lib));
        // Consuming the error clears message. A second consume then throws NullPointerException,
        // as the catch below expects.
        assertNull(result.message);
        try {
            result.consumeErrorMessage(holder.lib);
            fail();
        } catch (NullPointerException expected) {
            // the message was consumed
        }
    }
}
