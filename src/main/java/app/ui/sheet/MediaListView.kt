package app.ui.sheet

/** Receives the sort key chosen in the sort sheet. */
interface MediaListView {
    fun onSortSelected(sort: String)
}

typealias SortSelectionListener = MediaListView
