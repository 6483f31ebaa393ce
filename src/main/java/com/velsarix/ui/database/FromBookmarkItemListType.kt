/*
 * Subclasses Guava's TypeToken so List<BookmarkItem> keeps its generic type at runtime.
 */
package com.velsarix.ui.database

import com.google.common.reflect.TypeToken
import com.velsarix.ui.model.BookmarkItem

class FromBookmarkItemListType : TypeToken<List<BookmarkItem>>()
