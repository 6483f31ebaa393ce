/*
 * Each instance is bound to a MainFragment, and its type number, fixed at construction, picks one
 * job. Type 0 builds a pager adapter and type 1 a recent-list adapter. Any other type re-syncs the
 * fragment's items with the view model and hides the loading view.
 */
package app.fragment.listeners

import app.ui.adapter.MainPagerAdapter
import app.ui.adapter.RecentListAdapter
import com.velsarix.ui.fragment.MainFragment
import utils.setVisible

class MainFragmentLambda(
    fragment: MainFragment,
    val type: Int
    ) : () -> Any? {

    val fragment = fragment

    override fun invoke(): Any? {
        return with (fragment) {
            when (this@MainFragmentLambda.type) {
                0 -> {
                    MainPagerAdapter(this)
                }
                1 -> {
                    // context!! throws if the fragment is not attached when this runs.
                    RecentListAdapter(context!!, homeViewModel.value)
                }
                else -> {
                    items.forEach { video ->
                        video.isFavourite = homeViewModel.value.isFavourite(video.id)
                        // Every item loses its recent flag here, whatever it was before.
                        video.isRecent = false
                        homeViewModel.value.updateVideo(video)
                    }
                    viewBinding.loadingView.setVisible(false)
                }
            }
        }


    }
}
