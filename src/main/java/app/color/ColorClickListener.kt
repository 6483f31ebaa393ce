/*
 * Sends the tapped row's color to onColorSelected, then rebinds all rows so the selection marks
 * are redrawn. With no callback set, a tap does nothing.
 */
package app.color

import android.view.View
import com.velsarix.ui.view.ColorHorizontalView

class ColorClickListener(val view: ColorHorizontalView, val adapter: ColorAdapter, val position: Int) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        if(view.onColorSelected != null)
        {
            view.onColorSelected?.invoke(view.colors[position])
            adapter.notifyDataSetChanged()
        }
    }
}
