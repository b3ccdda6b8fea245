package app.lifecycle;

import java.util.Map;

/**
 * API level 20 and levels outside 16 to 29 have no entry, so callers must handle a missing name.
 */
public final class AndroidVersionNames {
    public static final AndroidVersionNames instance = null;

    // API level -> Android release name
    public static final Map<Integer, String> versionNames = v1.j.f.k(new v1.d[]{new v1.d<>(29, "10"), new v1.d<>(28, "9"), new v1.d<>(27, "8.1"), new v1.d<>(26, "8.0"), new v1.d<>(25, "7.1"), new v1.d<>(24, "7.0"), new v1.d<>(23, "6.0"), new v1.d<>(22, "5.1"), new v1.d<>(21, "5.0"), new v1.d<>(19, "4.4"), new v1.d<>(18, "4.3"), new v1.d<>(17, "4.2"), new v1.d<>(16, "4.1")});
}
