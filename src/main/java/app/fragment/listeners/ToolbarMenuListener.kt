/*
 * Implemented by each home tab; item is the action's name string.
 */
package app.fragment.listeners

/** Toolbar actions of the home screen ("Sort", "Layout", "AddPlaylist") passed to the shown tab. */
interface ToolbarMenuListener {
    fun onMenuItemSelected(item: String)
}
