package app.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenlavex.lanraren.R

/**
 * Row for one folder. The adapter's context must implement OnFolderItemClickListener, or the cast
 * in the click handler throws ClassCastException.
 */
class FolderViewHolder(folderAdapter: FolderAdapter, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Exposed as a plain field to Java callers.
     */
    @JvmField
    val nameView: TextView = itemView.findViewById(R.id.folderName)
    val countView: TextView = itemView.findViewById(R.id.noOfVideo)
    val sizeView: TextView = itemView.findViewById(R.id.size)
    val badgeView: TextView = itemView.findViewById(R.id.badgeView)
    val imageView: AppCompatImageView = itemView.findViewById(R.id.folderImage)
    init {
        itemView.setOnClickListener {
            (folderAdapter.context as OnFolderItemClickListener).onFolderClick(it, this@FolderViewHolder)
        }
    }
}
