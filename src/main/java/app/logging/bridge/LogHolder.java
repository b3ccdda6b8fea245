/*
 * Wraps the native node library. The constructor opens the node once. send and getSettings each
 * pass a fresh error holder to their native call and route any failure through succeeded, which
 * hands the node's message to a logging function and reports false.
 */
package app.logging.bridge;

import java.util.Collections;

import com.sun.jna.Library;
import com.sun.jna.Memory;
import com.sun.jna.Native;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The bridge to the node: loads AxosNodeLibrary ("axosnode", found through jna.library.path),
 * hands messages to the node and reads its settings. A failed call is logged through the
 * SendErrorLogger functions with the node's message.
 */
public final class LogHolder {
    public final Logger logger = LoggerFactory.getLogger(LogHolder.class);
    public final AxosNodeLibrary lib;

    /**
     * Loads the library and opens the node on its folder; throws when the node refuses the folder.
     */
    public LogHolder(String nodePath) {
        // String arguments, such as the node path and the schema id, cross to native code as
        // UTF-8.
        lib = Native.load("axosnode", AxosNodeLibrary.class,
                Collections.singletonMap(Library.OPTION_STRING_ENCODING, "UTF-8"));
        NativeResult.NativeResultByReference error = new NativeResult.NativeResultByReference();
        lib.axosnode_init(nodePath, null, error);
        if (error.isFailure()) {
            // The error is checked before the object escapes, so a LogHolder never exists for a
            // refused folder.
            throw new IllegalStateException(error.consumeErrorMessage(lib));
        }
    }

    /**
     * Hands the JSON message to the node; false (logged) when the node rejects it.
     */
    public boolean send(String eventsJson) {
        // The message is copied into native memory sized exactly to its encoded bytes.
        byte[] text = Native.toByteArray(eventsJson, "UTF-8");
        Memory memory = new Memory(text.length);
        memory.write(0, text, 0, text.length);
        NativeResult.NativeResultByReference error = new NativeResult.NativeResultByReference();
        lib.axosnode_send(memory, 0, error);
        return succeeded(error, new SendErrorLoggerOne(this));
    }

    /**
     * The node's settings JSON for the schema, or null (logged) when it has none.
     */
    public String getSettings(String schemaId, boolean scopedOnly) {
        NativeResult.NativeResultByReference error = new NativeResult.NativeResultByReference();
        String json = lib.axosnode_get_settings(schemaId, scopedOnly, error);
        // json is returned only when the error holder reports success, so a value from a failed
        // call is never handed out.
        return succeeded(error, new SendErrorLoggerTwo(this)) ? json : null;
    }

    private boolean succeeded(NativeResult result, Function1<String, Unit> onError) {
        if (result.isSuccess()) {
            return true;
        }
        onError.invoke(result.consumeErrorMessage(lib));
        return false;
    }
}
