/*
 * Round-trips both scan payload classes through their serializers, using the shared metrics JSON
 * format and a second format built here. Encoding writes fields in declaration order, and decoding
 * accepts any key order. Decoding names a missing field and refuses a wrong value type. Under the
 * shared format an unknown key is refused, while the second format skips it.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.metrics.MetricsReporter;

/** ScannedCodeData (the scanner's "data" extra) and SwipedCardData: this test is SwipedCardData's example of use. */
public class ScanDataTest {
    private static final w1.a.b0.a JSON = MetricsReporter.jsonFormat;
    /**
     * Built so that, as the last assertion of each test shows, an unknown key is skipped instead
     * of refused.
     */
    private static final w1.a.b0.a LENIENT = new w1.a.b0.a(new w1.a.b0.d(true, false, false, "", false, "type"), null, 0);

    /**
     * Returns the message so callers can check which key it names.
     */
    private static String error(w1.a.i<?> serializer, String text) {
        return assertThrows(IllegalArgumentException.class, () -> JSON.a(serializer, text)).getMessage();
    }

    @Test
    public void scannedCodeEncodesAndDecodes() {
        ScannedCodeData.Serializer ser = ScannedCodeData.Serializer.INSTANCE;
        ScannedCodeData code = new ScannedCodeData("4006381333931", "barcode");
        String text = JSON.b(ser, code);
        assertEquals("{\"code\":\"4006381333931\",\"provenance\":\"barcode\"}", text);
        assertEquals(code, JSON.a(ser, text));
        assertEquals(code, JSON.a(ser, "{\"provenance\":\"barcode\",\"code\":\"4006381333931\"}"));
        assertTrue(error(ser, "{\"provenance\":\"barcode\"}").contains("'code'"));
        assertTrue(error(ser, "{\"code\":\"1\"}").contains("'provenance'"));
        // With both fields missing, the message names 'code', the first field declared.
        assertTrue(error(ser, "{}").contains("'code'"));
        // A number where a string is required is refused, even when every key is present.
        assertThrows(IllegalArgumentException.class, () -> JSON.a(ser, "{\"code\":1,\"provenance\":\"barcode\"}"));
        String extra = "{\"code\":\"1\",\"provenance\":\"p\",\"at\":5}";
        // The shared format names the unknown key in its message.
        assertTrue(error(ser, extra).contains("'at'"));
        assertEquals(new ScannedCodeData("1", "p"), LENIENT.a(ser, extra));
    }

    @Test
    public void swipedCardEncodesAndDecodes() {
        SwipedCardData.Serializer ser = SwipedCardData.Serializer.INSTANCE;
        SwipedCardData card = new SwipedCardData("04A1B2C3", "msr");
        String text = JSON.b(ser, card);
        assertEquals("{\"cardId\":\"04A1B2C3\",\"provenance\":\"msr\"}", text);
        SwipedCardData back = JSON.a(ser, text);
        assertEquals(card, back);
        assertEquals(card.hashCode(), back.hashCode());
        assertTrue(error(ser, "{\"provenance\":\"msr\"}").contains("'cardId'"));
        assertTrue(error(ser, "{\"cardId\":\"04\"}").contains("'provenance'"));
        // An unknown key is refused even when its name belongs to the other scan class.
        assertTrue(error(ser, "{\"cardId\":\"04\",\"code\":\"x\",\"provenance\":\"msr\"}").contains("'code'"));
        assertEquals(new SwipedCardData("04", "msr"), LENIENT.a(ser, "{\"cardId\":\"04\",\"code\":\"x\",\"provenance\":\"msr\"}"));
    }
}
