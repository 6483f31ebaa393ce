/*
 * Small helpers for views, fragments, lists and preferences. clickWithDebounce keeps its own
 * last-click time per call, and the fragment helpers commit asynchronously. Several helpers also
 * come in a plain-function form for Java callers. FragmentViewBinding inflates a binding lazily
 * and hooks an observer onto each view lifecycle of its fragment.
 */
package extensions

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.storage.CallbackLifecycleObserver
import app.ui.util.applyLayoutManager
import bindings.ViewBindingProperty
import ui.UiUtils
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// ---- Clicks ----------------------------------------------------------------

fun View.onClick(action: (View) -> Any?) = setOnClickListener { action(it) }

/** Like [onClick], but a click within 600 ms of the last one handled is ignored. */
fun View.clickWithDebounce(action: (View) -> Any?) {
    // Each call gets its own lastClick, and only handled clicks update it. Clicks at 1000, 1400
    // and 1700 ms run the first and third, as 1400 is 400 ms after 1000 and 1700 is 700 ms after
    // it.
    var lastClick = 0L
    setOnClickListener {
        // elapsedRealtime is not affected by changes to the wall clock.
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 600L) {
            lastClick = now
            action(it)
        }
    }
}

// ---- Fragments -------------------------------------------------------------

/** Puts [fragment] into the container [containerId] in place of what it holds, under [tag]. */
fun FragmentManager.addFragment(fragment: Fragment, containerId: Int, tag: String) {
    // replace removes any fragment already in the container. commit runs later and throws
    // IllegalStateException if called after the state is saved.
    beginTransaction().replace(containerId, fragment, tag).commit()
}

fun FragmentManager.removeFragment(fragment: Fragment) {
    beginTransaction().remove(fragment).commit()
}

/**
 * Without a distinct JVM name, this function and the extension above would both compile to
 * removeFragment(FragmentManager, Fragment) and clash.
 */
@JvmName("removeFragmentFrom")
fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment) =
    fragmentManager.removeFragment(fragment)

// ---- RecyclerView ----------------------------------------------------------

/** A linear list (vertical unless [isVertical] is false) showing [adapter]. */
fun RecyclerView.configure(adapter: RecyclerView.Adapter<*>, isVertical: Boolean = true) {
    layoutManager = LinearLayoutManager(
        context,
        if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
        false
    )
    this.adapter = adapter
}

/**
 * There is no JvmOverloads, so Java callers pass all three arguments.
 */
fun setupRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, isVertical: Boolean = true) =
    recyclerView.configure(adapter, isVertical)

fun RecyclerView.setup(context: Context, isGrid: Boolean = false, spanCount: Int = 1) =
    applyLayoutManager(context, isGrid, spanCount)

// ---- View binding ----------------------------------------------------------

/**
 * The fragment's binding, inflated with its layoutInflater on first read (BaseFragment.onCreateView
 * reads it) and dropped when the fragment's view is destroyed.
 */
class FragmentViewBinding<T : ViewBinding>(
    private val fragment: Fragment,
    private val inflate: (LayoutInflater) -> T,
) : ViewBindingProperty(), ReadOnlyProperty<Any?, T> {

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Observed with the fragment as owner. viewOwner is null once the view is
                // destroyed, so only a live view lifecycle gets the observer.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(CallbackLifecycleObserver(this@FragmentViewBinding))
                }
            }
        })
    }

    // binding comes from ViewBindingProperty; while it is null, reading inflates a new binding
    // with the fragment's layoutInflater and stores it.
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        (binding ?: inflate(fragment.layoutInflater).also { binding = it }) as T
}

fun <T : ViewBinding> Fragment.viewBinding(inflate: (LayoutInflater) -> T) = FragmentViewBinding(this, inflate)

// ---- Preferences -----------------------------------------------------------

fun SharedPreferences.createPreference(name: String, defValue: Boolean) = UiUtils.createPreference(this, name, defValue)
