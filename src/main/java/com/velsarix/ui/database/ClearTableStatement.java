/*
 * Supplies the SQL for a reusable statement that deletes rows from one table, chosen by the index
 * given at construction.
 */
package com.velsarix.ui.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearTableStatement extends SharedSQLiteStatement {
    // 0 clears bookmarks, 1 clears videos, anything else clears playlist
    public final int tableIndex;

    public ClearTableStatement(RoomDatabase roomDatabase, int tableIndex) {
        super(roomDatabase);
        this.tableIndex = tableIndex;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.tableIndex) {
            case 0:
                // There is no WHERE clause, so every row of the table is deleted.
                return "delete from bookmarks";
            case 1:
                return "delete from videos";
            default:
                return "delete from playlist";
        }
    }
}
