/*
 * Shows file and directory entries as list rows in a video player screen, each with an icon and a
 * colored title. On each bind, bindItem styles the row by whether the entry is a directory. At
 * position 0 only, it then swaps the title and icon when the name starts with the parent-directory
 * label. createViewHolder inflates FileListItemBinding into a FileListViewHolder, and the base
 * adapter compares items with FileListItem.DIFF.
 */
package app.ui.adapter

import app.utils.ViewUtils
import app.databinding.FileListItemBinding
import app.storage.BaseListAdapter
import app.ui.callbacks.ViewClickLambda
import app.main.callbacks.DialogDismissAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsarix.ui.activity.VideoPlayerActivity
import com.zenlavex.lanraren.R
import com.vs.commonlibrary.base.getColorCompat
import listitem.FileListItem
import viewholders.FileListViewHolder

class FileListAdapter(
    val context: VideoPlayerActivity
) : BaseListAdapter<FileListItem>(FileListItem.DIFF) {

    /**
     * Reassignable function over a FileListItem; it starts as DialogDismissAction(6).
     */
    var clickCallback: ((FileListItem) -> Any?) = DialogDismissAction(6)

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FileListViewHolder -> {

                val item = getItem(position)

                if (item.isDirectory) {
                    // Both branches set the icon, tint and color, because a recycled holder keeps
                    // the styling of the row it showed before.
                    holder.binding.iconImage.setImageResource(R.drawable.ic_folder_vector)
                    holder.binding.titleText.setTextColor(getColorCompat(R.color.white))
                    ViewUtils.setTint(holder.binding.iconImage,R.color.white)
                } else {
                    holder.binding.iconImage.setImageResource(R.drawable.ic_file)
                    ViewUtils.setTint(holder.binding.iconImage,R.color.app_default_color)
                    holder.binding.titleText.setTextColor(getColorCompat(R.color.app_default_color))
                }

                // The first entry may be the link to the parent directory
                if (position == 0 && item.name?.startsWith(context.getString(R.string.label_parent_dir))!!) {
                        // Parent link: the folder-up label and back icon replace the directory or
                        // file styling set above.
                        holder.binding.titleText.setText(R.string.folder_up)
                        holder.binding.iconImage.setImageResource(R.drawable.ic_sub_back)
                        ViewUtils.setTint(holder.binding.iconImage,R.color.app_default_color)
                        holder.binding.titleText.setTextColor(getColorCompat(R.color.app_default_color))
                } else {
                    // Every other row ends with a white title, files included, so the title color
                    // set in the branches above does not remain.
                    holder.binding.titleText.text = item.name
                    holder.binding.titleText.setTextColor(getColorCompat(R.color.white))
                }
                // A new listener built from this adapter and this holder is set on each bind.
                ViewUtils.setOnClick(holder.itemView, ViewClickLambda(this, holder, 11))
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = FileListItemBinding.
        inflate(LayoutInflater.from(parent.context), parent, false)
        return FileListViewHolder(binding)
    }

}
