package com.velsarix.ui.database;

public interface BookmarkDao {
   /**
    * The companion is exposed as one shared constant on the interface.
    */
   BookmarkDao$Companion Companion = BookmarkDao$Companion.$$INSTANCE;
}
