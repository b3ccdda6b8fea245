/*
 * Marker interface with no members, implemented by row data classes such as TextValueRow so that
 * they share one type.
 */
package app.systeminfo.rows;

public interface RowItem {}
