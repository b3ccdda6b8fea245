// Stand-in for kotlinx.serialization's SerialDescriptor: serial name, kind and element names by index.
package w1.a;

import java.util.ArrayList;
import java.util.List;

public class q {
    public static final int CLASS = 0, LIST = 1, MAP = 2, PRIMITIVE = 3, POLYMORPHIC = 4;
    public final String name;
    public final int kind;
    protected final List<String> names = new ArrayList<>();

    public q(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    public String name(int index) {
        return names.get(index);
    }

    /** -1 when no element has that name. */
    public int index(String elementName) {
        return names.indexOf(elementName);
    }

    @Override
    public String toString() {
        return name + names;
    }
}
