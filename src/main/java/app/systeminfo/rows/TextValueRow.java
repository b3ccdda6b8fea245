/*
 * Immutable row item pairing a label with a value. value must be non-null, which the constructor
 * checks, while label may be null.
 */
package app.systeminfo.rows;

import kotlin.jvm.internal.Intrinsics;

public final class TextValueRow implements RowItem {
    public final String label;

    public final String value;

    public TextValueRow(String label, String value) {
        if (value != null) {
            this.label = label;
            this.value = value;
            return;
        }
        Intrinsics.checkNotNullParameter(value, "value");
        throw null;
    }
}
