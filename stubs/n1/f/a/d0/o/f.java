// Stand-in for the async HTTP library's header multimap; names are kept in lower case.
package n1.f.a.d0.o;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class f {
    final Map<String, List<String>> map = new LinkedHashMap<>();

    public void a(String name, String value) {
        map.computeIfAbsent(name.toLowerCase(Locale.US), key -> new ArrayList<>()).add(value);
    }

    /** The first value of the header, or null. */
    public String b(String name) {
        List<String> values = map.get(name.toLowerCase(Locale.US));
        return values == null ? null : values.get(0);
    }
}
