/*
 * Immutable row item holding a title and an integer count, stored as given.
 */
package app.systeminfo.rows;

public final class TitledCountRow implements RowItem {

    public final String title;

    public final int count;

    public TitledCountRow(String title, int count) {
        this.title = title;
        this.count = count;
    }
}
