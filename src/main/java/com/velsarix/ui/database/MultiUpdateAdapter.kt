/*
 * Turns Bookmark or PlayList entities into Room update statements, with kind 0 for bookmarks and
 * any other value for playlist. bind fills each placeholder and stores lists as Gson JSON text.
 */
package com.velsarix.ui.database

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import com.velsarix.ui.model.Bookmark
import com.velsarix.ui.model.PlayList

/** @noinspection unused */
class MultiUpdateAdapter(val owner: Any, database: VideoDatabase_Impl, val kind: Int) :
	EntityDeletionOrUpdateAdapter<Any>(database) {
	override fun createQuery(): String {
		return when (kind) {
			// OR ABORT stops this statement and backs out its changes on a constraint conflict.
			0    -> "UPDATE OR ABORT `bookmarks` SET `id` = ?,`items` = ? WHERE `id` = ?"
			else -> "UPDATE OR ABORT `playlist` SET `Id` = ?,`name` = ?,`videoList` = ? WHERE `Id` = ?"
		}
	}

	override fun bind(statement: SupportSQLiteStatement, entity: Any) {
		when (kind) {
			0    -> {
				entity as Bookmark
				statement.bindLong(1, entity.id.toLong())
				// The owner's converter is read, but the JSON is built inline
				val converter = (owner as BookmarkDaoImpl).converters
				val _tmp: String = Gson().toJson(entity.items, FromBookmarkItemListType().type)
				statement.bindString(2, _tmp)
				// The WHERE id is the same value as the SET id, so a bookmark with id 7 updates
				// the row with id 7 and keeps that id.
				statement.bindLong(3, entity.id.toLong())
			}
			else -> {
				entity as PlayList
				statement.bindLong(1, entity.id.toLong())
				statement.bindString(2, entity.name)
				// The owner's converter is read, but the JSON is built inline
				val converter = (owner as PlayListDaoImpl).converters
				val videoList = entity.videoList
				// A null videoList is written as an empty string.
				val _tmp_1: String? = if (videoList == null) "" else Gson().toJson(videoList)
				if(_tmp_1 == null) {
					statement.bindNull(3)
				} else {
					statement.bindString(3, _tmp_1)
				}
				statement.bindLong(4, entity.id.toLong())
			}
		}
	}
}
