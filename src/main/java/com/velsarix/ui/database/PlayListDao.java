package com.velsarix.ui.database;

public interface PlayListDao {
   /**
    * The companion is reached through this single interface constant.
    */
   PlayListDao$Companion Companion = PlayListDao$Companion.$$INSTANCE;
}
