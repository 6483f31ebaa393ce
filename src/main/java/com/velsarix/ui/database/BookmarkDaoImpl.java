package com.velsarix.ui.database;

import task.DatabaseHandle;

public final class BookmarkDaoImpl implements BookmarkDao {
   public final DatabaseHandle databaseHandle = new DatabaseHandle(24);
   public final VideoDatabase_Impl database;
   public final MultiInsertAdapter insertAdapter;

   public BookmarkDaoImpl(VideoDatabase_Impl database) {
      this.database = database;
      this.insertAdapter = new MultiInsertAdapter(this, database, 0);
      new MultiUpdateAdapter(this, database, 0);
      // Index 0 makes this statement delete every bookmark row.
      new ClearTableStatement(database, 0);
   }
}
