// Stand-in for the serial driver library's FTDI device ids (vendor id -> product ids)
package n1.d.a;

import java.util.Map;

public final class c {
    public static final Map<Integer, int[]> a = Map.of(0x0403, new int[]{0x6001, 0x6010, 0x6011, 0x6014, 0x6015});
}
