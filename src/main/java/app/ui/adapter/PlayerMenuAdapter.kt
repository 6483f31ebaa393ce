/*
 * Shows player menu items as icon buttons; BaseListAdapter diffs incoming lists with
 * PlayerMenuItem.DIFF, createViewHolder inflates each binding and bindItem fills it.
 */
package app.ui.adapter

import app.databinding.PlayerMenuItemBindingBase
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.storage.BaseListAdapter
import app.storage.GlobalContext
import app.utils.ViewUtils
import viewholders.PlayerMenuViewHolder
import com.velsarix.ui.model.PlayerMenuItem

class PlayerMenuAdapter :
    BaseListAdapter<PlayerMenuItem>(comparator = PlayerMenuItem.DIFF) {
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
      // Holders of any other type are left unbound.
      if(holder is PlayerMenuViewHolder){
          val binding=holder.binding
          val item=getItem(position)
          binding.imageButton.setImageResource(item.iconRes)
          val res=item.titleId
          // Without an app-wide context the title falls back to an empty string.
          val text=GlobalContext.instance.context?.let { ContextCompat.getString(it, res) }
          val title=text?:""
          binding.titleText.text=title
          // The title is set but hidden, so only the icon shows.
          ViewUtils.setVisible(binding.titleText,false)
      }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding=PlayerMenuItemBindingBase.inflate(LayoutInflater.from(parent.context),parent,false)
        return PlayerMenuViewHolder(binding)
    }
    // Shows at most spanCount items of the current list
    override fun getItemCount(): Int {
        val itemCount = currentList.size
        // With five items this returns 3; with two, 2.
        return spanCount.coerceAtMost(itemCount)
    }
    val spanCount = 3
}
