/*
 * Shows audio track labels as rows with a radio button, dimming any label that contains
 * "Unsupported". Each row's click goes to a ClickAction that captures the bind-time position. On a
 * click, ClickAction updates selectedPosition, redraws the list and reports the choice to
 * selectListener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AudioTrackItemBinding
import app.storage.BaseListAdapter
import app.ui.callbacks.VideoPlayerCallback
import app.utils.ViewUtils

class AudioTrackAdapter(
    callback: DiffUtil.ItemCallback<String>
) : BaseListAdapter<String>(callback) {

    /**
     * The row whose position equals this value is checked; it starts at 0, so the first track
     * shows as chosen until a click changes it.
     */
    var selectedPosition: Int = 0
    var selectListener: VideoPlayerCallback? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = AudioTrackItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AudioTrackViewHolder(binding)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AudioTrackViewHolder) {
            val audioTrack = getItem(position) as String?
            val binding = holder.binding
            binding.audioTrackText.text = audioTrack
            
            if (audioTrack!!.contains("Unsupported")) {
                holder.itemView.alpha = 0.5F
            } else {
                holder.itemView.alpha = 1F
            }

            // Only one row matches at a time; because ClickAction calls notifyDataSetChanged after
            // a click, the old row is rebound and loses its check.
            binding.audioTrackRadioButton.isChecked = selectedPosition == position

            // The listener is replaced on every bind, so the position it holds is the one from the
            // latest bind.
            ViewUtils.setOnClick(
                holder.itemView,
                ClickAction(this, holder, position)
            )
        }
    }
}
