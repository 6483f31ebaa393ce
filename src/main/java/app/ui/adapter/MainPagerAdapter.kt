/*
 * Serves ViewPager2 pages directly from the fragments list, so the page count equals its size and
 * each position returns the fragment stored at that index.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velsarix.ui.fragment.MainFragment

class MainPagerAdapter(fm: MainFragment) : FragmentStateAdapter(fm) {
    val fragments: ArrayList<Fragment> = ArrayList<Fragment>()
    val titles: ArrayList<Any> = ArrayList<Any>()

    override fun createFragment(i: Int): Fragment {
        return fragments.get(i)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
