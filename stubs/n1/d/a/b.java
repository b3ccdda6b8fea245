// Stand-in for the serial driver library's CP210x device ids (vendor id -> product ids)
package n1.d.a;

import java.util.Map;

public final class b {
    public static final Map<Integer, int[]> a = Map.of(0x10C4, new int[]{0xEA60, 0xEA70, 0xEA71});
}
