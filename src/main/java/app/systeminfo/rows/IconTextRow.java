/*
 * Immutable row item holding a label, value, icon resource id and description, all stored as given
 * without null checks.
 */
package app.systeminfo.rows;

public final class IconTextRow implements RowItem {

    public final String label;

    public final String value;

    public final int iconRes;

    public final String description;

    public IconTextRow(String label, String value, int iconRes, String description) {
        this.label = label;
        this.value = value;
        this.iconRes = iconRes;
        this.description = description;
    }
}
