package app.main.callbacks

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.common.AppUtils
import app.databinding.SubtitlePickerBinding
import app.filepicker.FilePickerController
import app.ui.adapter.FileListAdapter
import app.ui.adapter.PlayListAdapter as PlayListActivityAdapter
import app.ui.adapter.PlayListAdapter
import app.ui.callbacks.VideoPlayerCallback
import com.velsarix.ui.activity.MediaActivity
import com.velsarix.ui.activity.VideoPlayerActivity
import com.zenlavex.lanraren.PermissionActivity
import com.zenlavex.lanraren.R
import filefilter.FileFilter
import kotlin.Lazy
import listitem.FileListItem
import listitem.FilePickerProperties
import java.io.File
import java.util.ArrayList
import java.util.Objects

/**
 * Type 0 finishes PermissionActivity, and types 1 and 2 open the favourites list from an adapter.
 * Every other type handles a picker entry, with object as the FilePickerController.
 */
class FileItemClickHandler(private val `object`: Any, private val type: Int) : Function1<Any, Any> {
    override fun invoke(it: Any): Any {
        return when (type) {

            0 -> {
                val dialog = it as Dialog
                (`object` as PermissionActivity).finish()
                Unit
            }
            1 -> {
                val view = it as View
                val adapter = `object` as PlayListAdapter
                val intent = Intent(adapter.activity, MediaActivity::class.java)
                // Both adapter branches send the same "favouriteList" value, so each one opens the
                // same list.
                intent.putExtra("favouriteList", "Favourite")
                adapter.activity.startActivity(intent)
                Unit
            }
            2 -> {
                val view2 = it as View
                val adapter2 = `object` as PlayListActivityAdapter
                val intent2 = Intent(adapter2.activity, MediaActivity::class.java)
                intent2.putExtra("favouriteList", "Favourite")
                adapter2.activity.startActivity(intent2)
                Unit
            }
            else -> {
                val fileInfo = it as FileListItem
                val controller = `object` as FilePickerController
                if (fileInfo.isDirectory) {
                    // path is asserted non-null, so an entry without a path throws
                    // NullPointerException here.
                    val canRead = File(fileInfo.path!!).canRead()
                    // This cast requires the picker to be hosted by a VideoPlayerActivity. It runs
                    // before the readability check.
                    val context: Context = controller.context as VideoPlayerActivity
                    if (canRead) {
                        val file = File(fileInfo.path!!)
                        val dataBinding = controller.`object` as SubtitlePickerBinding
                        dataBinding.dname.setText(file.name)
                        dataBinding.dirPath.setText(file.absolutePath)
                        (controller.creationTime as ArrayList<FileListItem>).clear()
                        val properties = controller.properties as FilePickerProperties
                        // Outside the root directory, offer an entry leading back to the parent
                        if (file.absolutePath != properties.root.absolutePath) {
                            val parentFile = FileListItem()
                            parentFile.name = context.getString(R.string.label_parent_dir)
                            parentFile.isDirectory = true
                            // requireNonNull throws when the directory has no parent.
                            val parentDir: File = Objects.requireNonNull(file.parentFile)
                            parentFile.path = parentDir.absolutePath
                            file.lastModified()
                            (controller.creationTime as ArrayList<FileListItem>).add(parentFile)
                        }
                        // The returned list replaces creationTime, and that replacement is what
                        // gets shown below.
                        controller.creationTime = AppUtils.collectFiles(
                            controller.creationTime as ArrayList<FileListItem>,
                            file,
                            controller.fileFilter as FileFilter,
                            properties.showHiddenFiles
                        )
                        // notifyDataSetChanged follows submitList so that the rebuilt list is
                        // redrawn in full.
                        val status = controller.status as Lazy<*>
                        (status.value as FileListAdapter).submitList(controller.creationTime as ArrayList<FileListItem>)
                        (status.value as FileListAdapter).notifyDataSetChanged()
                    } else {
                        // An unreadable directory leaves the current listing as it was. Duration 0
                        // is Toast.LENGTH_SHORT.
                        Toast.makeText(context, R.string.error_dir_access, 0).show()
                    }
                } else {
                    // A plain file is not opened here; its file Uri goes to onFileSelected.
                    val file2 = File(fileInfo.path!!)
                    (controller.onFileSelected as VideoPlayerCallback).invoke(Uri.fromFile(file2))
                }
                Unit
            }
        }
    }
}
