/*
 * Lists trash-bin entries with name, original path and a check box. The owner keeps the selection
 * map and decides what a tap means. Check boxes read selectedItems only when a row is bound, so
 * after changing the map the owner must rebind rows for the boxes to follow.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanraren.safetrashlib.trash.TrashFile
import com.zenlavex.lanraren.R

/**
 * The entries of the trash bin; an entry is checked while [selectedItems] holds it. A tap hands
 * the row (tagged with its entry) to [actionListener].
 */
class TrashAdapter(private val selectedItems: Map<Any, Any>) :
    ListAdapter<TrashFile, TrashAdapter.ViewHolder>(TrashFile.DIFF) {

    var actionListener: ((View) -> Any?)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val check: CheckBox = view.findViewById(R.id.trashCheck)
        val name: TextView = view.findViewById(R.id.trashName)
        val path: TextView = view.findViewById(R.id.trashPath)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_trash_file, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = getItem(position)
        holder.name.text = file.name
        holder.path.text = file.ogPath
        // Selection is looked up by map key, so it depends on TrashFile's equals and hashCode. The
        // box is set on every bind because recycled rows keep the previous row's state.
        holder.check.isChecked = selectedItems.containsKey(file)
        // actionListener gets only the view, so the tag is how it finds the entry. The listener's
        // return value is ignored.
        holder.itemView.tag = file
        holder.itemView.setOnClickListener { actionListener?.invoke(it) }
    }
}
