// Stand-in for kotlinx.serialization's MissingFieldException.
package w1.a;

public final class j extends IllegalArgumentException {
    public j(String field) {
        super("Field '" + field + "' is required, but it was missing");
    }
}
