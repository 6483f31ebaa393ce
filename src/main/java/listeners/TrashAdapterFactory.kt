/*
 * The adapter gets the activity's selectedItems map, the same map the select-all and row listeners
 * change.
 */
package listeners

import adapters.TrashAdapter
import com.zenlavex.lanraren.activity.TrashActivity

/** Makes the trash bin's adapter, showing the activity's selection. */
class TrashAdapterFactory(private val activity: TrashActivity, private val kind: Int) : () -> TrashAdapter {

    override fun invoke(): TrashAdapter = TrashAdapter(activity.selectedItems)
}
