/*
 * Compares two items in ascending order of a field chosen by sortKey. Keys 0, 2, 4 and 5 cast both
 * items to Folder, and keys 1, 3, 6 and any other value cast them to Video. Both items and the
 * chosen field must be non-null, because any null ends in a NullPointerException from !!.
 */
package app.player

import com.velsarix.ui.Folder
import com.velsarix.ui.model.Video

class MediaComparator(val sortKey: Int) : (Any?, Any?) -> Int {
    override fun invoke(o1: Any?, o2: Any?): Int {
        return when (sortKey) {
            0 -> {
                // For example, folders with 3 and 5 videos give a negative result, so the first
                // sorts before the second.
                val first = o1 as Folder?
                val second = o2 as Folder?
                first?.videoCount?.compareTo(second?.videoCount!!)!!
            }

            1 -> {
                val first = o1 as Video?
                val second = o2 as Video?
                first?.date?.compareTo(second?.date!!)!!
            }

            2 -> {
                val first = o1 as Folder?
                val second = o2 as Folder?
                first?.name?.compareTo(second?.name!!)!!
            }

            3 -> {
                val first = o1 as Video?
                val second = o2 as Video?
                first?.duration?.compareTo(second?.duration!!)!!
            }

            4 -> {
                val first = o1 as Folder?
                val second = o2 as Folder?
                first?.dateModified?.compareTo(second?.dateModified!!)!!
            }

            5 -> {
                val first = o1 as Folder?
                val second = o2 as Folder?
                first?.size?.compareTo(second?.size!!)!!
            }

            6 -> {
                val first = o1 as Video?
                val second = o2 as Video?
                first?.size?.compareTo(second?.size!!)!!
            }

            else -> {
                val first = o1 as Video?
                val second = o2 as Video?
                first?.fileName?.compareTo(second?.fileName!!)!!
            }
        }
    }
}
