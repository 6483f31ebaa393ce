/*
 * Shows preset names in a list and highlights the one at selectedIndex. Each bind sets the row's
 * text, installs a click handler built from the adapter and holder, and picks its background. The
 * controller replaces onPresetClick after creating the adapter. Anyone changing selectedIndex must
 * rebind, as BandSeekListener does with notifyDataSetChanged.
 */
package equalizer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.ViewClickLambda
import com.zenlavex.lanraren.R
import app.databinding.EqualizerItemBinding
import app.main.callbacks.DialogDismissAction
import app.player.VideoListUtils
import app.storage.BaseListAdapter
import app.utils.ViewUtils

class PresetAdapter : BaseListAdapter<String>(VideoListUtils.items) {
    /**
     * Holds DialogDismissAction(9) until setup assigns its own handler.
     */
    var onPresetClick: (Int) -> Any? = DialogDismissAction(9)

    /**
     * Not checked against the list size; a value past the end leaves no row highlighted.
     */
    var selectedIndex: Int = 0

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder !is PresetViewHolder) {
            return
        }
        val item = getItem(position)
        holder.binding.name.text = item
        ViewUtils.setOnClick(holder.itemView, ViewClickLambda(this, holder, 14))

        // Only the row equal to selectedIndex gets the filled background, and all other rows get
        // the outline.
        if (this.selectedIndex == position) holder.binding.name.setBackgroundResource(R.drawable.eq_round_bg)
        else holder.binding.name.setBackgroundResource(R.drawable.round_stroke_bg)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = EqualizerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return PresetViewHolder(binding)
    }
}
