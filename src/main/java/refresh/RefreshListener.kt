/*
 * Reloading is delegated to the activity's onLoadData, and the spinner is cleared as soon as that
 * call returns.
 */
package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenlavex.lanraren.activity.TrashActivity
import databinding.TrashBinding

/** Pull to refresh of the trash bin: loads the entries again, purging the expired ones. */
class RefreshListener(
    private val activity: TrashActivity,
    private val binding: TrashBinding,
    private val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        activity.onLoadData()
        binding.swipeRefresh.isRefreshing = false
    }
}
