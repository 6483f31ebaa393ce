/*
 * Holds one scan result; the getters return the very list and map given to the constructor, so any
 * change through them affects every holder of those instances.
 */
package com.velsarix.ui;

import java.util.HashMap;
import java.util.List;

/**
 * The result of one media scan: the folders with their videos, and the ids of every scanned video
 * as the keys of idList.
 */
public final class MediaModel {
   private final List<Folder> folders;
   private final HashMap<String, String> idList;

   public MediaModel(List<Folder> folders, HashMap<String, String> idList) {
      this.folders = folders;
      this.idList = idList;
   }

   public List<Folder> getFolders() {
      return folders;
   }

   public HashMap<String, String> getIdList() {
      return idList;
   }
}
