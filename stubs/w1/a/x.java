// Stand-in for kotlinx.serialization's UnknownFieldException (also used for unknown JSON keys).
package w1.a;

public final class x extends IllegalArgumentException {
    public x(int index) {
        super("Unknown field for index " + index);
    }

    public x(String message) {
        super(message);
    }
}
