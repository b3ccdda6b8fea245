/*
 * JNA binding to a native library. Each call takes a NativeResultByReference that the native side
 * fills with a code and a message. Message pointers are freed through axosnode_destroy_string, as
 * NativeResult.consumeErrorMessage does.
 */
package app.logging.bridge;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Pointer;

public interface AxosNodeLibrary extends Library {
    void axosnode_init(String path, Callback callback,
                              NativeResult.NativeResultByReference error);

    void axosnode_send(Pointer eventsJson, int offset,
                              NativeResult.NativeResultByReference error);

    String axosnode_get_settings(String schemaId, boolean scopedOnly,
                                              NativeResult.NativeResultByReference error);

    void axosnode_destroy_string(
                                        Pointer ptr);

    void axosnode_destroy_bytebuffer(x1.a.a.a.a_2 bytebuffer);
}
