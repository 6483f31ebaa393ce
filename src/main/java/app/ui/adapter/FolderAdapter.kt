/*
 * Binds a list of Folder objects to RecyclerView rows. Each row shows the folder's display name,
 * an icon for a few known names, its video count, its size and a badge counting new videos. The
 * row layout, grid or list, is picked from PlayerSettings when a holder is created. Assigning
 * folders or newVideoIds does not refresh the list, so a notify call is needed afterwards.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.settings.PlayerSettings
import app.utils.ViewUtils
import com.velsarix.ui.Folder
import com.velsarix.ui.model.Video
import com.zenlavex.lanraren.R
import java.util.HashMap

class FolderAdapter(
    val context: Context,
    val userPreferences: PlayerSettings,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While null, getItemCount returns 0, so no row is bound.
     */
    var folders: List<Folder>? = null
    /**
     * Keyed by folder name; the list size is the badge number, so two ids under "Camera" show "2".
     */
    var newVideoIds: HashMap<String?, MutableList<String>> =
        HashMap()

    override fun getItemCount(): Int {
        return if (folders != null) folders!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Holders keep the layout chosen here, so changing folderGridView affects only holders
        // created afterwards; both layouts need every id FolderViewHolder looks up.
        val view = inflater?.inflate(
            if (userPreferences.folderGridView) R.layout.folder_grid_items else R.layout.folder_list_items, parent, false
        )
        return FolderViewHolder(this,view!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FolderViewHolder
        val folder = folders?.get(position)
        val name = folder?.name
        if (name.equals("0", ignoreCase = true)) {
            viewHolder.nameView.text = context.resources.getString(R.string.internal_storage)
        } else {
            viewHolder.nameView.text = name
        }
        val image = viewHolder.imageView
        // Checked in order and the first match wins; these are whole-name matches that ignore
        // case.
        if (name.equals("Download", ignoreCase = true)) {
            ViewUtils.setVisible(image,true)
            image.setImageResource(R.drawable.ic_download_24)
        } else if (name.equals("Camera", ignoreCase = true)) {
            ViewUtils.setVisible(image,true)
            image.setImageResource(R.drawable.ic_camera_24dp)
        } else if (name.equals("Music", ignoreCase = true)) {
            ViewUtils.setVisible(image,true)
            image.setImageResource(R.drawable.ic_music_24dp)
        } else if (name.equals("Instagram", ignoreCase = true)) {
            ViewUtils.setVisible(image,true)
            image.setImageResource(R.drawable.ic_instagram_24dp)
        } else if (name!!.contains("WhatsApp")) {
            ViewUtils.setVisible(image,true)
            image.setImageResource(R.drawable.ic_whatsapp_24dp)
        } else {
            // Hiding it stops a recycled row from keeping an earlier folder's icon.
            ViewUtils.setVisible(image,false)
        }

        val count =folder?.videos?.size
        viewHolder.countView.text = "" + count +" videos"
        viewHolder.sizeView.text = folder?.size
        val hasNewVideos = newVideoIds.containsKey(folder?.name)
        if (hasNewVideos) {
            val videoCount = newVideoIds[folder?.name]
            viewHolder.badgeView.text = "" + (videoCount?.size.toString())
            viewHolder.badgeView.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the badge's space, so the row layout does not shift.
            viewHolder.badgeView.visibility = View.INVISIBLE
        }
    }
}
