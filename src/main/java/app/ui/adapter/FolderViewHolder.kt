/*
 * Holds the views of one folder row, each looked up once by id from the inflated layout, and
 * passes every row click to ClickHandler together with the adapter and this holder.
 */
package app.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenlavex.lanraren.R

/**
 * Row for one folder. A click opens the folder's videos (ClickHandler action 1).
 */
class FolderViewHolder(folderAdapter: FolderAdapter, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Exposes nameView to Java callers as a plain field, without a getter.
     */
    @JvmField
    val nameView: TextView = itemView.findViewById(R.id.folderName)
    val countView: TextView = itemView.findViewById(R.id.noOfVideo)
    val sizeView: TextView = itemView.findViewById(R.id.size)
    val badgeView: TextView = itemView.findViewById(R.id.badgeView)
    val imageView: AppCompatImageView = itemView.findViewById(R.id.folderImage)
    init {
        itemView.setOnClickListener {
            ClickHandler(folderAdapter, this@FolderViewHolder, 1).onClick(it)
        }
    }
}
