/*
 * Orders file list entries so that directories come before files, with each group sorted by name,
 * case-insensitively in the default locale, and exposes a shared DiffUtil callback for list
 * diffing.
 */
package listitem

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import app.diff.DiffCallback
import java.util.Locale

class FileListItem : Comparable<FileListItem> {
    var name: String? = null
    var path: String? = null
    /**
     * Both names must be non-null, or the !! throws. For example, a directory compared with a file
     * returns -1, and a file compared with a directory returns 1.
     */
    override fun compareTo(other: FileListItem): Int {
        return if (other.isDirectory && this.isDirectory) {
            this.name!!.lowercase(Locale.getDefault()).compareTo(other.name!!.lowercase(Locale.getDefault()))
        } else if (!other.isDirectory && !this.isDirectory) {
            this.name!!.lowercase(Locale.getDefault()).compareTo(other.name!!.lowercase(Locale.getDefault()))
        } else if (other.isDirectory && !this.isDirectory) {
            1
        } else {
            -1
        }
    }

    var isDirectory = false

    @Keep
    companion object {
        val DIFF: DiffUtil.ItemCallback<FileListItem> = DiffCallback(1)
    }
}
