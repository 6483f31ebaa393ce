/*
 * Each page selection makes the fragment refresh its toolbar; the position is not passed on.
 */
package paging

import androidx.viewpager2.widget.ViewPager2
import com.velsarix.ui.fragment.MainFragment

/**
 * Shows the toolbar actions of the home tab that became current.
 */
class PageChangeListener(private val fragment: MainFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.updateToolbarForFragment()
    }
}
