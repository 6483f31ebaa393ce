package app.ui.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Looper
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.client.ApiClient
import app.client.ConnectionCallbacks
import app.client.ConnectionFailedListener
import app.components.ComponentKey
import app.components.ComponentNode
import app.components.ComponentRegistration
import app.connection.ConnectionListener
import app.databinding.FileActionsBinding
import app.extensions.ViewBindingProperty
import app.extensions.click
import app.extensions.setVisible
import app.listener.MorePlayListBottomSheetListener
import app.options.ClientOptions
import app.persistence.PersistedInstallationBuilder
import app.remote.RemoteClient
import app.service.ServiceClient
import app.signin.SignInClient
import app.task.Utils
import app.ui.callbacks.PlayerActionListener
import app.ui.sheet.PlayListMoreAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.components.DependencyCycleException
import com.velsarix.ui.model.PlayList
import com.velsarix.ui.model.Video
import com.zenlavex.lanraren.R
import java.util.Arrays

// ---- RecyclerView Layout ---------------------------------------------------

/**
 * Sets the recycler view's [RecyclerView.LayoutManager] to either a grid
 * or linear layout with the given [spanCount].
 */
fun RecyclerView.applyLayoutManager(context: Context, isGrid: Boolean, spanCount: Int) {
    // GridLayoutManager rejects a spanCount below 1 with IllegalArgumentException. The linear
    // branch ignores spanCount entirely.
    layoutManager = if (isGrid) {
        GridLayoutManager(context, spanCount)
    } else {
        LinearLayoutManager(context)
    }
}

/**
 * Optionally sets the layout animation on the recycler view and then
 * notifies the adapter of a data change.
 */
fun RecyclerView.applyLayoutAnimation(animate: Boolean) {
    // The animation is only ever assigned, never cleared. A later call with animate = false still
    // replays the one set earlier.
    if (animate) {
        layoutAnimation = AnimationUtils.loadLayoutAnimation(
            context,
            R.anim.layout_animation
        )
    }
    // The full data-set change forces a re-layout, which is what lets the layout animation run.
    // With no adapter attached, nothing is notified.
    adapter?.notifyDataSetChanged()
}

// ---- Argument Checks -------------------------------------------------------

fun checkNonNegative(name: String?, value: Long) {
    // Zero passes this check. A null name appears as "null" in the message.
    if (value < 0L) {
        throw IllegalArgumentException("$name ($value) must be >= 0")
    }
}

// ---- Firebase Component Helpers --------------------------------------------

/**
 * Checks that no two components provide the same non-set type and that the
 * direct dependencies between [components] contain no cycle.
 */
fun validateFirebaseComponents(components: ArrayList<ComponentRegistration<*>>) {
    val n = components.size
    val map = HashMap<ComponentKey, HashSet<ComponentNode>>(n)
    for (registration in components) {
        val node = ComponentNode(registration)
        for (type in registration.providedTypes) {
            // Set-providing components (type != 0) get their own key, so several of them may share
            // a type. Only a type 0 registration is rejected when its key already has a provider.
            val key = ComponentKey(type, registration.type != 0)
            val set = map.getOrPut(key) { HashSet() }
            if (set.isNotEmpty() && registration.type == 0) {
                throw IllegalArgumentException("Multiple components provide $type.")
            }
            set.add(node)
        }
    }
    for (set in map.values) {
        for (node in set) {
            for (dependency in node.registration.dependencies) {
                // only direct injections take part in the cycle check
                if (dependency.injection != 0) continue
                // kind 2 targets the set key, which matches how providers were keyed above.
                val key = ComponentKey(dependency.target, dependency.kind == 2)
                val set2 = map[key] ?: continue
                for (item2 in set2) {
                    node.dependencies.add(item2)
                    item2.dependents.add(node)
                }
            }
        }
    }
    // A node sits in one set per provided type, so this HashSet collapses it to a single entry.
    val allNodes = HashSet<ComponentNode>()
    for (set in map.values) {
        allNodes.addAll(set)
    }
    // This is Kahn's algorithm run over dependents: start from nodes nothing depends on and peel
    // them off. For A→B→C, only A is ready at first. Removing A frees B, then C, so resolved ends
    // at 3.
    val ready = HashSet<ComponentNode>()
    for (node in allNodes) {
        if (node.dependents.isEmpty()) {
            ready.add(node)
        }
    }
    var resolved = 0
    while (ready.isNotEmpty()) {
        // Any ready node may go next, because only the final count matters.
        val node = ready.iterator().next()
        ready.remove(node)
        resolved++
        for (other in node.dependencies) {
            other.dependents.remove(node)
            if (other.dependents.isEmpty()) {
                ready.add(other)
            }
        }
    }
    // Every node on or feeding a cycle keeps a dependent, so the count falls short. With A→B→A,
    // neither node is ever ready and resolved stays 0 against 2.
    if (resolved != components.size) {
        val unresolved = ArrayList<ComponentRegistration<*>>()
        for (node in allNodes) {
            // Only nodes with both edges left are reported. This drops dependencies that merely
            // hang off the cycle and have no dependencies of their own.
            if (node.dependents.isNotEmpty() && node.dependencies.isNotEmpty()) {
                unresolved.add(node.registration)
            }
        }
        throw DependencyCycleException("Dependency cycle detected: ${Arrays.toString(unresolved.toTypedArray())}")
    }
}

/**
 * Builds the client selected by [mode]; unknown modes are not supported.
 */
class FirebaseClientBuilder(val mode: Int) {

    fun buildFirebaseClient(
        context: Context,
        looper: Looper,
        clientSettings: PersistedInstallationBuilder,
        clientOptions: Any?,
        connectionCallbacks: ConnectionCallbacks,
        connectionFailedListener: ConnectionFailedListener
    ): ApiClient {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException unless authToken is an Int or null.
                val sessionId = clientSettings.authToken as Int?
                val extras = Bundle()
                extras.putParcelable(
                    "com.google.android.gms.signin.internal.clientRequestedAccount",
                    null
                )
                // The session id is written only when present. Every other key below is always
                // written, with null or false where there is no value.
                if (sessionId != null) {
                    extras.putInt(
                        "com.google.android.gms.common.internal.ClientSettings.sessionId",
                        sessionId
                    )
                }
                extras.putBoolean(
                    "com.google.android.gms.signin.internal.offlineAccessRequested",
                    false
                )
                extras.putBoolean(
                    "com.google.android.gms.signin.internal.idTokenRequested",
                    false
                )
                extras.putString(
                    "com.google.android.gms.signin.internal.serverClientId",
                    null
                )
                extras.putBoolean(
                    "com.google.android.gms.signin.internal.usePromptModeForAuthCode",
                    true
                )
                extras.putBoolean(
                    "com.google.android.gms.signin.internal.forceCodeForRefreshToken",
                    false
                )
                extras.putString(
                    "com.google.android.gms.signin.internal.hostedDomain",
                    null
                )
                extras.putString(
                    "com.google.android.gms.signin.internal.logSessionId",
                    null
                )
                extras.putBoolean(
                    "com.google.android.gms.signin.internal.waitForAccessTokenRefresh",
                    false
                )
                return SignInClient(
                    context,
                    looper,
                    clientSettings,
                    extras,
                    connectionCallbacks,
                    connectionFailedListener
                )
            }

            1 -> {
                Utils.failIfNotNull(clientOptions)
                throw NullPointerException()
            }

            else -> {
                // Both casts run before the inner mode check. An unknown mode with listeners of
                // another type therefore fails with ClassCastException, not
                // UnsupportedOperationException.
                val callbacks = connectionCallbacks as ConnectionListener
                val failedListener = connectionFailedListener as ConnectionListener
                return when (mode) {
                    2 -> RemoteClient(
                        context,
                        looper,
                        clientSettings,
                        clientOptions as ClientOptions?,
                        callbacks,
                        failedListener
                    )

                    3 -> ServiceClient(
                        context,
                        looper,
                        300,
                        clientSettings,
                        callbacks,
                        failedListener
                    )

                    else -> throw UnsupportedOperationException("buildClient must be implemented")
                }
            }
        }
    }
}

// ---- Dialog Helpers --------------------------------------------------------

/**
 * Shows the "more actions" bottom sheet for a playlist
 * (delete, rename, play, background play).
 */
fun FragmentActivity.showFileActionSheet(
    morePlayListBottomSheetListener: MorePlayListBottomSheetListener,
    playList: PlayList,
    list: ArrayList<Video>?,
) {
    val morePlayListBottomSheetView =
        BottomSheetDialog(
            this,
            R.style.CustomBottomSheetDialogTheme
        )
    val binding: FileActionsBinding = FileActionsBinding.inflate(layoutInflater)
    morePlayListBottomSheetView.setContentView(binding.root)
    morePlayListBottomSheetView.show()
    // list must be non-null. An empty list hides both play rows.
    if (list!!.isEmpty()) {
        binding.playLayout.setVisible(false)
        binding.backgroundPlayLayout.setVisible(false)
    } else {
        binding.playLayout.setVisible(true)
        binding.backgroundPlayLayout.setVisible(false)
    }

    binding.title.text = playList.name
    binding.deleteLayout.click(
        PlayListMoreAction(morePlayListBottomSheetListener, playList, morePlayListBottomSheetView, 0)
    )
    binding.renameLayout.click(
        PlayListMoreAction(morePlayListBottomSheetListener, playList, morePlayListBottomSheetView, 1)
    )
    // These arguments follow PlayerActionListener's casts for mode 3 (listener, list, playlist,
    // dialog) and mode 4 (activity, list, playlist, dialog). Reordering them fails with
    // ClassCastException on click.
    binding.playLayout.click(
        PlayerActionListener(3, morePlayListBottomSheetListener, list, playList, morePlayListBottomSheetView)
    )
    binding.backgroundPlayLayout.click(
        PlayerActionListener(4, this, list, playList, morePlayListBottomSheetView)
    )
}

// ---- PreferenceStore Property ----------------------------------------------

/** Creates a string preference delegate backed by [sharedPreferences]. */
fun PreferenceStore(
    sharedPreferences: SharedPreferences?,
    name: String,
    defaultValue: String?
): ViewBindingProperty =
    ViewBindingProperty(sharedPreferences, name, defaultValue)
