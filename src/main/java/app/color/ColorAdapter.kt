/*
 * Binds each color in the host ColorHorizontalView's colors list to a ColorViewHolder row, reading
 * that view's selectedColor and context on every bind. Each row tints a swatch, shows a selection
 * mark only when its color equals selectedColor, and gets a ColorClickListener for its position.
 */
package app.color

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ColorItemBaseBinding
import app.utils.ViewUtils
import com.velsarix.ui.view.ColorHorizontalView
import com.zenlavex.lanraren.R

class ColorAdapter(val view: ColorHorizontalView) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder
    {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val binding = ColorItemBaseBinding.inflate(layoutInflater, parent, false)
        return ColorViewHolder(binding)
    }

    override fun getItemCount(): Int
    {
        return view.colors.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        if(holder is ColorViewHolder)
        {
            // The !! requires every entry of colors to be non-null when it is bound.
            holder.binding.color.setColorFilter(view.colors[position]!!)
            holder.itemView.setOnClickListener(ColorClickListener(view, this, position))

            // The first entry gets a black selection mark and every other entry a white one. The
            // transparent case below sets it back to white.
            if (position == 0)
                holder.binding.selected.setColorFilter(
                    ContextCompat.getColor(
                        view.context,
                        R.color.black
                    )
                )
            else
                holder.binding.selected.setColorFilter(
                    ContextCompat.getColor(
                        view.context,
                        R.color.white
                    )
                )

            if (view.selectedColor == view.colors[position])
                ViewUtils.setVisible(holder.binding.selected, true)
            else
                ViewUtils.setVisible(holder.binding.selected, false)

            // An entry equal to the transparent resource color hides the swatch, shows the
            // transparent image and always uses a white mark.
            if (view.colors[position] == ContextCompat.getColor(view.context, R.color.transparent))
            {
                ViewUtils.setVisible(holder.binding.color, false)
                ViewUtils.setVisible(holder.binding.transparent, true)
                holder.binding.selected.setColorFilter(
                    ContextCompat.getColor(
                        view.context,
                        R.color.white
                    )
                )
            }
            else
            {
                ViewUtils.setVisible(holder.binding.color, true)
                ViewUtils.setVisible(holder.binding.transparent, false)
            }
        }
    }
}
