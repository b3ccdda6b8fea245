/*
 * Row item that carries no data; only its type sets it apart from other RowItem kinds.
 */
package app.systeminfo.rows;

public final class EmptyRow implements RowItem {
    public EmptyRow() {
    }
}
