/*
 * Wires the picker binding to a file list. It builds the list adapter lazily, sets its click
 * handler, gives the list a vertical LinearLayoutManager, and then opens the configured root
 * folder as if it had been tapped.
 */
package app.filepicker

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SubtitlePickerBinding
import app.main.callbacks.FileItemClickHandler
import app.ui.adapter.FileListAdapter
import app.ui.callbacks.MultiSupplier
import app.ui.callbacks.VideoPlayerCallback
import com.velsarix.ui.activity.VideoPlayerActivity
import com.github.angads25.filepicker.utils.ExtensionFilter
import listitem.FileListItem
import listitem.FilePickerProperties

/**
 * The player's in-panel file browser (subtitle picker). Folders open in place; a chosen file is
 * handed to onFileSelected as a file Uri.
 */
class FilePickerController(
    val context: VideoPlayerActivity,
    val binding: SubtitlePickerBinding,
    val properties: FilePickerProperties,
    val onFileSelected: VideoPlayerCallback
) {
    val fileFilter = ExtensionFilter(properties)
    var fileItems: ArrayList<FileListItem> = ArrayList()
    val adapterLazy: Lazy<*> = lazy(MultiSupplier(this, 12))

    init {
        // The lazy value is cast to FileListAdapter, so the supplier given to lazy must produce
        // one or this cast throws.
        val adapter = adapterLazy.value as FileListAdapter
        adapter.clickCallback = FileItemClickHandler(this, 3)
        binding.fileListRecycleView.layoutManager = LinearLayoutManager(context)
        binding.fileListRecycleView.adapter = adapter
        // A made-up directory entry for properties.root, passed to a new click handler so the
        // first listing takes the same path as a folder tap.
        val root = FileListItem()
        root.name = properties.root.name
        root.path = properties.root.absolutePath
        root.isDirectory = true
        FileItemClickHandler(this, 3).invoke(root)
    }
}
