/*
 * Makes ListAdapter's create and bind callbacks final and routes them to abstract createViewHolder
 * and bindItem, which subclasses implement instead; viewType is dropped, so every row is created
 * the same way.
 */
package app.storage

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * Base class for ListAdapters that leave binding and view holder creation to subclasses.
 */
abstract class BaseListAdapter<T>(comparator: ItemCallback<T>) :
    ListAdapter<T, ViewHolder>(comparator) {

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    abstract fun bindItem(holder: ViewHolder, position: Int)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return createViewHolder(parent)
    }

    abstract fun createViewHolder(parent: ViewGroup): ViewHolder

    /**
     * Widens getItem from protected to public so code outside the adapter can read the item at a
     * position.
     */
    public override fun getItem(position: Int): T = super.getItem(position)
}
