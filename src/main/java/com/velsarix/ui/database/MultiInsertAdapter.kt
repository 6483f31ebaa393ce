/*
 * Turns Bookmark or PlayList entities into Room insert statements through one adapter, with kind
 * picking the table. createQuery gives the SQL, and bind fills its placeholders, storing list
 * fields as Gson JSON text.
 */
package com.velsarix.ui.database

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import com.velsarix.ui.model.Bookmark
import com.velsarix.ui.model.PlayList

/** @noinspection unused */
class MultiInsertAdapter(val owner: Any, database: VideoDatabase_Impl, val kind: Int) :
	EntityInsertionAdapter<Any>(
		database) {
	override fun createQuery(): String {
		// Kind 0 targets bookmarks and any other value targets playlist, where nullif turns a
		// bound id of 0 into NULL.
		return when (kind) {
			0    -> "INSERT OR REPLACE INTO `bookmarks` (`id`,`items`) VALUES (?,?)"
			else -> "INSERT OR REPLACE INTO `playlist` (`Id`,`name`,`videoList`) VALUES (nullif(?, 0),?,?)"
		}
	}

	override fun bind(statement: SupportSQLiteStatement, entity: Any) {
		when (kind) {
			0    -> {
				// This cast, like the owner cast below, throws ClassCastException when it does not
				// match kind.
				entity as Bookmark
				statement.bindLong(1, entity.id.toLong())
				// The owner's converter is read, but the JSON is built inline
				val converter = (owner as BookmarkDaoImpl).converters
				val _tmp: String = Gson().toJson(entity.items, FromBookmarkItemListType().type)
				statement.bindString(2, _tmp)
			}
			else -> {
				entity as PlayList
				statement.bindLong(1, entity.id.toLong())
				statement.bindString(2, entity.name)
				// The owner's converter is read, but the JSON is built inline
				val converter = (owner as PlayListDaoImpl).converters
				val videoList = entity.videoList
				// A null videoList is bound as an empty string rather than as NULL.
				val _tmp_1: String? = if (videoList == null) "" else Gson().toJson(videoList)
				if(_tmp_1 == null) {
					statement.bindNull(3)
				} else {
					statement.bindString(3, _tmp_1)
				}
			}
		}
	}
}
