/*
 * Handles clicks and dialog callbacks as a one-argument function whose behaviour depends on the
 * integer type. The picker branch is the main path. A directory entry becomes the controller's new
 * listing. A file entry is passed to the controller's onFileSelected as a file Uri. Opening a
 * directory rewrites the controller's shared state in order: first the header texts, then
 * fileItems (cleared, given an optional parent entry, then replaced by what AppUtils.collectFiles
 * returns), and last the adapter, which receives the new list. Every branch returns Unit.
 */
package app.main.callbacks

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.common.AppUtils
import app.filepicker.FilePickerController
import app.ui.adapter.FileListAdapter
import app.ui.adapter.PlayListAdapter
import com.velsarix.ui.activity.MediaActivity
import com.zenlavex.lanraren.PermissionActivity
import com.zenlavex.lanraren.R
import listitem.FileListItem
import java.io.File
import java.util.Objects

/**
 * Type 0 finishes PermissionActivity, and types 1 and 2 open the favourites list from an adapter.
 * Every other type handles a picker entry, with target as the FilePickerController.
 */
class FileItemClickHandler(private val target: Any, private val type: Int) : Function1<Any, Any> {
    override fun invoke(it: Any): Any {
        return when (type) {

            0 -> {
                // The Dialog is only cast and is not dismissed here; the activity is finished.
                val dialog = it as Dialog
                (target as PermissionActivity).finish()
                Unit
            }
            1 -> {
                val view = it as View
                val adapter = target as PlayListAdapter
                val intent = Intent(adapter.activity, MediaActivity::class.java)
                // The extra is a fixed string under the key favouriteList and is not taken from
                // the clicked view.
                intent.putExtra("favouriteList", "Favourite")
                adapter.activity.startActivity(intent)
                Unit
            }
            // Types 1 and 2 run identical code, and the clicked View is cast but never read.
            2 -> {
                val view = it as View
                val adapter = target as PlayListAdapter
                val intent = Intent(adapter.activity, MediaActivity::class.java)
                intent.putExtra("favouriteList", "Favourite")
                adapter.activity.startActivity(intent)
                Unit
            }
            else -> {
                val fileInfo = it as FileListItem
                val controller = target as FilePickerController
                if (fileInfo.isDirectory) {
                    // path is asserted non-null, so a directory entry without a path throws
                    // NullPointerException before readability is checked.
                    val canRead = File(fileInfo.path!!).canRead()
                    val context: Context = controller.context
                    if (canRead) {
                        val file = File(fileInfo.path!!)
                        val dataBinding = controller.binding
                        dataBinding.dname.setText(file.name)
                        dataBinding.dirPath.setText(file.absolutePath)
                        // Clearing first drops the old directory's entries, so at most the parent
                        // entry is in the list handed to collectFiles.
                        controller.fileItems.clear()
                        val properties = controller.properties
                        // Outside the root directory, offer an entry leading back to the parent
                        if (file.absolutePath != properties.root.absolutePath) {
                            // For example, with root /storage/emulated/0, opening
                            // /storage/emulated/0/Movies adds a parent entry pointing at
                            // /storage/emulated/0, while opening the root itself adds none.
                            val parentFile = FileListItem()
                            parentFile.name = context.getString(R.string.label_parent_dir)
                            parentFile.isDirectory = true
                            // requireNonNull throws when the directory has no parent.
                            val parentDir: File = Objects.requireNonNull(file.parentFile)
                            parentFile.path = parentDir.absolutePath
                            file.lastModified()
                            controller.fileItems.add(parentFile)
                        }
                        // The returned list replaces fileItems, and that replacement is what
                        // gets shown below.
                        controller.fileItems = AppUtils.collectFiles(
                            controller.fileItems,
                            file,
                            controller.fileFilter,
                            properties.showHiddenFiles
                        )
                        (controller.adapterLazy.value as FileListAdapter).submitList(controller.fileItems)
                        (controller.adapterLazy.value as FileListAdapter).notifyDataSetChanged()
                    } else {
                        // An unreadable directory leaves the current listing as it was.
                        Toast.makeText(context, R.string.error_dir_access, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // A file entry leaves the listing and header untouched, and the Uri uses the
                    // file scheme built from its path.
                    val file = File(fileInfo.path!!)
                    controller.onFileSelected.invoke(Uri.fromFile(file))
                }
                Unit
            }
        }
    }
}
