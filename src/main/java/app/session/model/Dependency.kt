/*
 * Pairs a Mutex with a mutable PlayListDao reference that starts as null.
 */
package app.session.model

import com.velsarix.ui.database.PlayListDao
import kotlinx.coroutines.sync.Mutex

data class Dependency(
    val mutex: Mutex,
    var subscriber: PlayListDao? = null
)
