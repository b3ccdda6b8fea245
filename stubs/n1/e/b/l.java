// Stand-in for protobuf-lite's Internal helpers: only the enum marker.
package n1.e.b;

public final class l {
    private l() {
    }

    /** An enum of a message (a oneof case or an enum field). */
    public interface a {
    }
}
