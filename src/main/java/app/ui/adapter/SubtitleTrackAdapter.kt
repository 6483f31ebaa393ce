/*
 * Shows subtitle track labels as radio rows and reports clicks through ClickAction. Each bind sets
 * the label, dims labels containing "Unsupported" and checks the row that matches
 * selectedPosition. It then installs a click handler that carries this adapter, the row's position
 * and its holder. selectedPosition is read only during bind, so rows must be rebound after it
 * changes.
 */
package app.ui.adapter

import app.utils.ViewUtils
import app.databinding.AudioTrackItemBinding
import app.storage.BaseListAdapter
import app.ui.callbacks.VideoPlayerCallback
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists subtitle track labels. The caller supplies the diff callback for the strings.
 */
class SubtitleTrackAdapter (
    callback: DiffUtil.ItemCallback<String>
) : BaseListAdapter<String>(callback) {

    /**
     * Index of the checked track. It defaults to 0, so the first track shows as checked.
     */
    var selectedPosition = 0
    var selectListener: VideoPlayerCallback? = null

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AudioTrackViewHolder -> {
                val item = getItem(position)
                holder.binding.audioTrackText.text =  item

                // The match is case-sensitive. Only labels containing "Unsupported" are dimmed.
                if(item.contains("Unsupported")){
                    holder.itemView.alpha = 0.5f
                } else {
                    holder.itemView.alpha = 1f
                }

                // Set on every bind so a recycled row drops a stale check.
                holder.binding.audioTrackRadioButton.isChecked = selectedPosition == position
                // The position is captured at bind time, so a row that moves without being rebound
                // reports its old index.
                ViewUtils.setOnClick(holder.itemView,ClickAction(this, position ,holder))
            }
        }
    }

    /**
     * Rows reuse the audio-track layout and holder.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = AudioTrackItemBinding.
        inflate(LayoutInflater.from(parent.context), parent, false)
        return AudioTrackViewHolder(binding)
    }
}
