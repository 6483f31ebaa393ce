package com.velsarix.ui.database;

public final class VideoDaoImpl implements DataBaseDao {
   public final VideoDatabase_Impl database;
   public final VideoInsertionAdapter insertionAdapter;
   public final VideoModificationAdapter deletionAdapter;
   public final VideoModificationAdapter updateAdapter;

   public VideoDaoImpl(VideoDatabase_Impl database) {
      this.database = database;
      this.insertionAdapter = new VideoInsertionAdapter(database);
      // Deletion binds only the id, while the mode 1 update binds all fifteen columns and then the
      // id again.
      this.deletionAdapter = new VideoModificationAdapter(database, 0);
      this.updateAdapter = new VideoModificationAdapter(database, 1);
      new ClearTableStatement(database, 1);
   }
}
