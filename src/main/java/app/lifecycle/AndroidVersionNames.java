/*
 * Maps Android API levels 16 to 29 to their release names, for example 27 to 8.1; level 20 and any
 * level outside that range have no entry.
 */
package app.lifecycle;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AndroidVersionNames {
    public static final AndroidVersionNames instance = null;

    // API level -> Android release name
    public static final Map<Integer, String> versionNames = MapsKt.mapOf(new Pair[]{new Pair<>(29, "10"), new Pair<>(28, "9"), new Pair<>(27, "8.1"), new Pair<>(26, "8.0"), new Pair<>(25, "7.1"), new Pair<>(24, "7.0"), new Pair<>(23, "6.0"), new Pair<>(22, "5.1"), new Pair<>(21, "5.0"), new Pair<>(19, "4.4"), new Pair<>(18, "4.3"), new Pair<>(17, "4.2"), new Pair<>(16, "4.1")});
}
