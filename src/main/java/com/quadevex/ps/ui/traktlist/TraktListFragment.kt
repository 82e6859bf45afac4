package com.quadevex.ps.ui.traktlist

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HiltTraktListFragmentBase2
import unnamed.Internal

/**
 * Fragment that shows the items of one user's Trakt list (the rows screen of TraktRowsFragment,
 * titled with the list's title).
 */
@AndroidEntryPoint
@Internal
public class TraktListFragment : HiltTraktListFragmentBase2() {

    val viewModel: TraktListViewModel by viewModels()

    override val items get() = viewModel.items
    override val loading get() = viewModel.loading
    override val error get() = viewModel.error
    override val onNearEnd: (Int) -> Unit = TraktListLoadTrigger(this)

    override fun rowTitle(): String = viewModel.title
}
