package com.velsarix.ui.fragment

import app.ui.adapter.SelectVideoAdapter

class AdapterProvider(val fragment: SelectItemFragment): () -> SelectVideoAdapter{
    /**
     * The adapter gets a reference to selectedItems, so it reads the live map. This throws if
     * viewModel is null.
     */
    override fun invoke() = SelectVideoAdapter(fragment.viewModel!!, fragment::selectedItems)
}
