// Stand-in for the serial driver library's CH34x device ids (vendor id -> product ids)
package n1.d.a;

import java.util.Map;

public final class a {
    public static final Map<Integer, int[]> a = Map.of(0x1A86, new int[]{0x7523, 0x5523});
}
