/*
 * Immutable row item holding one text string, stored as given.
 */
package app.systeminfo.rows;

public final class SingleTextRow implements RowItem {
    public final String text;

    public SingleTextRow(String text) {
        this.text = text;
    }
}
