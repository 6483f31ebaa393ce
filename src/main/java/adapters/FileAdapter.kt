/*
 * Lists the private safe's files, one row per Video showing its file name. Updates go through
 * ListAdapter's diffing with Video.DIFF, and setNewInstance skips that diff. The owning screen
 * decides what a tap does by setting clickListener.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsarix.ui.model.Video
import com.zenlavex.lanraren.R

/**
 * The files of the private safe; a tap hands the file to [clickListener].
 */
class FileAdapter : ListAdapter<Video, FileAdapter.ViewHolder>(Video.DIFF) {

    var clickListener: ((Video) -> Unit)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.privateFileName)
    }

    /** Shows [list] at once, without diffing. */
    fun setNewInstance(list: MutableList<Video>?) {
        // Submitting null first empties the list, so the new list is compared against nothing and
        // every row is inserted fresh.
        submitList(null)
        submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_private_file, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val video = getItem(position)
        holder.name.text = video.fileName
        // The lambda captures this row's video, so rebinding the holder to another position
        // replaces it. With clickListener null the tap does nothing.
        holder.itemView.setOnClickListener { clickListener?.invoke(video) }
    }
}
