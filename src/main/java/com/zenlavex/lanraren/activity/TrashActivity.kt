/*
 * Shows the trash contents and lets the user delete or restore a selection. onLoadData prunes
 * expired entries from TrashManager's shared trashFiles list on a background job, records a
 * cleanup time, saves the list and then starts observing the trash folder through FileViewModel.
 * The selection lives in selectedItems, which updateButtonTint reads to color the delete and
 * restore buttons. The adapter, switch and buttons report to listeners built around this activity.
 */
package com.zenlavex.lanraren.activity

import adapters.TrashAdapter
import android.content.Context
import android.net.Uri
import android.view.MenuItem
import androidx.activity.viewModels
import com.lanraren.safetrashlib.trash.TrashManager
import com.velsarix.ui.viewmodel.FileViewModel
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.BaseActivity
import com.vs.commonlibrary.base.CoroutineUtils
import databinding.TrashBinding
import extensions.onClick
import factory.BindingFactory
import files.FileUtils
import kotlin.LazyThreadSafetyMode.NONE
import listeners.SelectAllListener
import listeners.TrashActionListener
import listeners.TrashAdapterFactory
import app.listener.LambdaObserver
import extensions.setup
import refresh.RefreshListener
import java.io.File

class TrashActivity : BaseActivity() {

    /**
     * Selection map; the code here reads only whether it is empty, in updateButtonTint.
     */
    val selectedItems: HashMap<Any, Any> = HashMap()
    val adapter: TrashAdapter by lazy(TrashAdapterFactory(this, 0))
    val bindingLazy: Lazy<TrashBinding> = lazy(NONE, BindingFactory(this, 3))
    override val viewBinding: TrashBinding get() = bindingLazy.value

    val viewModelLazy = viewModels<FileViewModel>()
    override val viewModel get() = viewModelLazy.value


    override fun onReady() = with(viewBinding) {
        setSupportActionBar(toolbar)
        with(recyclerView) {
            setup(context = context)
            // Inside with(recyclerView) a bare adapter would mean the RecyclerView's own property,
            // so the activity's lazy adapter is named explicitly.
            adapter = this@TrashActivity.adapter
        }
        swipeRefresh.setOnRefreshListener(RefreshListener(this@TrashActivity, this, 4))
        adapter.actionListener = TrashActionListener(this@TrashActivity, 0)
        selectAllSwitch.setOnCheckedChangeListener(SelectAllListener(this@TrashActivity, 0))
        delete.onClick(TrashActionListener(this@TrashActivity, 1))
        restore.onClick(TrashActionListener(this@TrashActivity, 2))
    }

    override fun onBindViewModel() {
    }

    override fun onLoadData() {
        CoroutineUtils.runInBackground {
            val path = TrashManager.trashDir
            TrashManager.trashFiles = TrashManager.loadTrashFiles(this@TrashActivity)

            // The block runs only when the loaded list is non-empty; inside it, this is that
            // Boolean, so the activity is referred to as this@TrashActivity.
            with(TrashManager.trashFiles?.isEmpty()!!)
            {
                if (!this) {
                    // Iterating over a copy lets entries be removed from the shared list during
                    // the loop without a concurrent-modification error.
                    TrashManager.trashFiles?.toMutableList()!!.forEach { file ->

                        if (file.deleteTime < System.currentTimeMillis()) {

                            val tempUri = Uri.fromFile(File(file.path))
                            //Delete expired trash file
                            try {
                                val isDeleted = FileUtils.deleteUri(this@TrashActivity, tempUri)
                                // An entry leaves the list only when its file was actually
                                // deleted; a delete that fails or throws keeps the entry for a
                                // later pass.
                                if (isDeleted && TrashManager.trashFiles != null) {
                                    TrashManager.trashFiles?.remove(file)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                    if (TrashManager.trashFiles?.isNotEmpty()!!) {
                        val prefs = getSharedPreferences("TrashPrefs", Context.MODE_PRIVATE)
                        // Stores the deleteTime of the first entry still present after pruning.
                        prefs.edit().putLong("trash.lastCleanup", TrashManager.trashFiles?.first()?.deleteTime!!)
                            .apply()
                    }

                    // The pruned list is written back even when nothing expired.
                    TrashManager.saveTrashFiles(this@TrashActivity, TrashManager.trashFiles!!)
                }
            }
        }
        observeTrashFiles()
    }

    override fun onLoadFragment() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    fun updateButtonTint() {
        val binding = viewBinding
        // The buttons are tinted red while any item is selected and grey when the map is empty.
        if (selectedItems.isNotEmpty()) {
            val selectedColor = getColorStateList(R.color.red_700)
            binding.delete.backgroundTintList = selectedColor
            binding.restore.backgroundTintList = selectedColor
        } else {
            val defaultColor = getColorStateList(R.color.grey_400)
            binding.delete.backgroundTintList = defaultColor
            binding.restore.backgroundTintList = defaultColor
        }
    }

    companion object {
        const val NO_FLAGS = 0

        /**
         * Observes the files of the trash folder from [FileViewModel] and hands each emitted
         * list to a [TrashFilesHandler].
         */
        fun TrashActivity.observeTrashFiles() {
            // The observer is registered with the activity as lifecycle owner, so each list
            // emitted for the trash folder goes to a TrashFilesHandler for as long as that
            // lifecycle allows.
            viewModelLazy.value.loadTrashFiles(TrashManager.trashFolder(this))
                .observe(this@observeTrashFiles, LambdaObserver(TrashFilesHandler(this, false)))
        }
    }

}
