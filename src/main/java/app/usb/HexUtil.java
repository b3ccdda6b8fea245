/*
 * Converts bytes to an uppercase hex string, two characters per byte.
 */
package app.usb;

import kotlin.jvm.internal.Intrinsics;

public final class HexUtil {
    public static final char[] HEX_DIGITS;

    static {
        char[] digits = "0123456789ABCDEF".toCharArray();
        Intrinsics.checkNotNullExpressionValue(digits, "(this as java.lang.String).toCharArray()");
        HEX_DIGITS = digits;
    }

    public static final String toHex(byte[] bytes) {
        char[] chars = new char[(bytes.length * 2)];
        int i = 0;
        for (byte b : bytes) {
            // Masking with 255 turns the signed byte into 0 to 255: -1 becomes 255 and gives the
            // digits F, F. Unmasked, -1 shifted right would give an index far outside the digit
            // table.
            int value = b & 255;
            int pos = i * 2;
            char[] digits = HEX_DIGITS;
            chars[pos] = digits[value >>> 4];
            chars[pos + 1] = digits[value & 15];
            i++;
        }
        return new String(chars);
    }
}
