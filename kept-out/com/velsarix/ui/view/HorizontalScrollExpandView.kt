/*
 * Shows a horizontal, scrollable row of player menu entries. Unselected entries come first, then
 * selected ones, and a Close entry is always appended at the end. setItems and item clicks rebuild
 * the row through rebuildMenu, which inflates one MenuItemBinding per entry and passes its views
 * to callbackInitItem. Clicks go through MenuItemClickListener, then callbackClick. Scrolling and
 * the layout listener share scrollLimit and collapsed, so scrolling near the right end triggers
 * animateItems and clamps the offset.
 */
package com.velsarix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import animation.FadeListener
import com.velsarix.ui.R
import com.velsarix.ui.enums.MenuIds
import com.velsarix.ui.model.PlayerMenuItem
import databinding.MenuItemBinding
import extensions.visibleIf

class HorizontalScrollExpandView(context: Context, attrs: AttributeSet?) :
    HorizontalScrollView(context, attrs) {
    /**
     * Measured width of container, written by the layout listener in init. It stays 0 until the
     * first layout pass, and onScrollChanged derives its stop position from it.
     */
    private var scrollLimit = 0

    private val container = LinearLayout(context)
    private val items = ArrayList<PlayerMenuItem>()
    private val selectedIds = ArrayList<MenuIds>()
    private var itemsDirty = false

    /**
     * Remembers which animateItems state was last applied, so onScrollChanged animates only when
     * crossing the stop position, not on every scroll event.
     */
    private var collapsed = true
    private val collapseItemCount = 5

    internal var callbackClick =
        { item: PlayerMenuItem, itemName: AppCompatTextView, image: AppCompatImageView, text: AppCompatTextView ->
        }
    /**
     * Called once per row during rebuildMenu, after the defaults are applied, so callers can
     * override the row's name, image or text.
     */
    internal var callbackInitItem =
        { item: PlayerMenuItem, itemName: AppCompatTextView, image: AppCompatImageView, text: AppCompatTextView ->

        }

    /**
     * Clears and recreates every row from items. filter keeps order within each group, so [A
     * selected, B, C selected] becomes B, A, C, then Close.
     */
    fun rebuildMenu() {
        val unselectedItems = items.filter { !it.selected }.toMutableList()

        val selectedItems = items.filter { it.selected }.toMutableList()

        val itemsToDisplay: MutableList<PlayerMenuItem> = unselectedItems.plus(selectedItems.toList()).toMutableList()


        itemsToDisplay.add(
            PlayerMenuItem(MenuIds.Close, R.drawable.ic_check, R.string.done)
        )

        container.removeAllViews()
        itemsToDisplay.forEach {

            val menuItemBinding = MenuItemBinding.inflate(LayoutInflater.from(context), this, false)

            val view = menuItemBinding

            if (it.id == MenuIds.Close) {
                view.check.visibleIf(true)
                view.itemName.visibleIf(false)
                view.image.visibleIf(false)
            } else {
                view.check.visibleIf(false)
                view.itemName.visibleIf(true)
                view.image.visibleIf(true)
                view.itemName.text = resources.getString(it.title)
            }

            // Speed and ABRepeat swap the icon for fixed text; the image is still assigned below
            // but stays hidden.
            if (it.id == MenuIds.Speed) {
                view.text.visibleIf(true)
                view.text.text = "1.0X"
                view.image.visibleIf(false)
            }
            if (it.id == MenuIds.ABRepeat) {
                view.text.visibleIf(true)
                view.text.textSize = 16f
                view.text.text = "AB"
                view.image.visibleIf(false)
            }

            view.image.setImageResource(it.iconRes)
            setItemBackground(view.image, it.selected)

            val menuClick = MenuItemClickListener(it, view)
            view.container.setOnClickListener(menuClick)
            //internal callback

            val image = view.image
            val itemName = view.itemName
            val text = view.text
            callbackInitItem(it, itemName, image, text)
            container.addView(view.root)
        }
    }

    fun setItems(item: List<PlayerMenuItem>) {
        items.clear()
        items.addAll(item)
        rebuildMenu()
    }


    /**
     * Replaces each entry with a matching id by a copy carrying the new flag, and keeps
     * selectedIds free of duplicates. It only sets itemsDirty and does not redraw, so rebuildMenu
     * must follow.
     */
    fun setItemSelected(id: MenuIds, value: Boolean) {
        items.forEachIndexed { index, playerMenuItem ->
            if (id == playerMenuItem.id) {
                items[index] = playerMenuItem.copy(selected = value)
            }
        }

        if (value) {
            if (!selectedIds.contains(id)) {
                selectedIds.add(id)
            }
        } else {
            if (selectedIds.contains(id)) {
                selectedIds.remove(id)
            }
        }
        itemsDirty = true
    }


    fun setUpdateItems(s: Boolean) {
        itemsDirty = s
    }

    /**
     * Expects at least one row. The text of every row except the last, which after rebuildMenu is
     * Close, gets the opposite target alpha from the last row. show fades texts to 1 over 100 ms
     * and Close to 0 over 300 ms; hiding does the reverse.
     */
    fun animateItems(show: Boolean) {
        var itemCount = container.childCount
        for (i in 0 until itemCount - 1) {
            val childAt = container.getChildAt(i)
            val view = childAt.findViewById<TextView>(R.id.text)

            if (show) {
                view.animate().setListener(FadeListener(view, 0)).alpha(1f).duration = 100
            } else {
                view.animate().setListener(FadeListener(view, 1)).alpha(0f).duration = 300
            }
        }

        val childAt = container.getChildAt(container.childCount - 1)
        if (!show) {
            childAt.animate().setListener(FadeListener(childAt, 0)).alpha(1f).duration = 100
        } else {
            childAt.animate().setListener(FadeListener(childAt, 1)).alpha(0f).duration = 300
        }
    }

    private inner class MenuItemClickListener(
        val item: PlayerMenuItem,
        val view: MenuItemBinding
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Tells the Close row apart by its name text matching the done string, ignoring case,
            // not by item id.
            if (view.itemName.text.toString()
                    .equals(resources.getString(R.string.done), true)
            ) {
                animateItems(true)
                collapsed = true
            } else {
                // item is the instance captured when the row was built, so item.selected still
                // holds the value from before the toggle.
                setItemSelected(item.id, !item.selected,)
                setItemBackground(view.image, item.selected)
                rebuildMenu()

            }
            callbackClick(item, view.itemName, view.image, view.text)

            if (item.id == MenuIds.Close) {
                val icon = item.iconRes
                view.image.setImageResource(icon)
            }

        }
    }

    override fun onScrollChanged(horizontalOffset: Int, vertical: Int, oldH: Int, oldV: Int) {
        super.onScrollChanged(horizontalOffset, vertical, oldH, oldV)
        // Measured back from scrollLimit by five widths of the first row. For a 1000 px container
        // with 100 px rows, stop is 500: offsets of 500 or more are clamped to 500 and expand, and
        // smaller offsets collapse.
        val stop = scrollLimit - container.getChildAt(0).measuredWidth * collapseItemCount
        if (horizontalOffset >= stop) {
            if (collapsed) {
                animateItems(false)
                collapsed = false
            }
            scrollTo(stop, 0)

        } else {
            if (!collapsed) {
                animateItems(true)
                collapsed = true
            }

        }

    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun setItemBackground(imageButton: View, selected: Boolean) {
            if (selected) {
                imageButton.setBackgroundResource(R.drawable.item_menu_background_selected)
            } else {
                imageButton.setBackgroundResource(R.drawable.item_menu_background)
            }
        }
    }


    init {
        isSmoothScrollingEnabled = true
        container.orientation = LinearLayout.HORIZONTAL
        addView(container)
        // Runs on every layout pass, so scrollLimit follows the container width and the row jumps
        // to its right end after each relayout.
        viewTreeObserver.addOnGlobalLayoutListener {
            scrollLimit = container.measuredWidth
            scrollTo(scrollLimit, 0)
        }
    }
}
