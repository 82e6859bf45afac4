package com.quadevex.ps.ui.traktmedia

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HiltTraktFragmentBase
import unnamed.Internal

/**
 * Fragment that shows the items of one Trakt media list (the rows screen of TraktRowsFragment,
 * titled with the activity's title).
 */
@AndroidEntryPoint
@Internal
public class TraktMediaFragment : HiltTraktFragmentBase() {

    private val viewModel: TraktMediaViewModel by viewModels()

    override val items get() = viewModel.items
    override val loading get() = viewModel.loading
    override val error get() = viewModel.error

    override fun rowTitle(): String = requireActivity().title.toString()
}
