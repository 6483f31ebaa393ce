/*
 * The callback both sort sheets use to report their selection.
 */
package app.ui.sheet

/** Receives the sort key chosen in the sort sheet. */
interface SortSelectionListener {
    fun onSortSelected(sort: String)
}
