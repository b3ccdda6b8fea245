// Stand-in for the node's byte buffer structure (JNA): a native block of len bytes at data, freed by
// axosnode_destroy_bytebuffer.
package x1.a.a.a;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

@Structure.FieldOrder({"len", "data"})
public class a_2 extends Structure {
    public long len;
    public Pointer data;
}
