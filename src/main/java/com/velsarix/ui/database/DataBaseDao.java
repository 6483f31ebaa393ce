package com.velsarix.ui.database;

public interface DataBaseDao {
   /**
    * Callers reach the single companion instance through this constant.
    */
   DataBaseDao$Companion Companion = DataBaseDao$Companion.$$INSTANCE;
}
