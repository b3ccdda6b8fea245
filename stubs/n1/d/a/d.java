// Stand-in for the serial driver library's PL2303 device ids (vendor id -> product ids)
package n1.d.a;

import java.util.Map;

public final class d {
    public static final Map<Integer, int[]> a = Map.of(0x067B, new int[]{0x2303, 0x23A3, 0x23C3});
}
