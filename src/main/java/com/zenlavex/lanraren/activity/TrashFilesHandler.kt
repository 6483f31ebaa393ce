/*
 * As a data class, two handlers are equal when the activity and flag match. On every list, the
 * refresh indicator is set to the fixed constructor flag, after the selection is pruned and the
 * tint is updated.
 */
package com.zenlavex.lanraren.activity

import com.lanraren.safetrashlib.trash.TrashFile

/**
 * Shows each list of trash entries the view model emits; selected entries that are gone are
 * dropped from the selection.
 */
data class TrashFilesHandler(val activity: TrashActivity, val isRefreshing: Boolean) : (List<TrashFile>) -> Unit {

    override fun invoke(files: List<TrashFile>) {
        activity.adapter.submitList(files)
        activity.selectedItems.keys.retainAll(files.toSet())
        activity.updateButtonTint()
        activity.viewBinding.swipeRefresh.isRefreshing = isRefreshing
    }
}
