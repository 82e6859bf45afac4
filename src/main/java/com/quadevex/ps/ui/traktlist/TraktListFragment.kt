/*
 * Connects the shared rows screen to TraktListViewModel: items, loading and error are read
 * straight from the view model, and sort changes are passed back to it. The row's config id is
 * built the same way as the view model's sort key, so the row and the saved sort both refer to one
 * owner and list.
 */
package com.quadevex.ps.ui.traktlist

import androidx.fragment.app.viewModels
import com.quadevex.ps.data.model.ContentItem
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ContentRow
import unnamed.Hilt_TraktListFragment
import unnamed.Internal
import unnamed.Orientation

/**
 * Fragment that shows the items of one user's Trakt list (the rows screen of TraktRowsFragment,
 * titled with the list's title).
 */
@AndroidEntryPoint
@Internal
public class TraktListFragment : Hilt_TraktListFragment() {

    val viewModel: TraktListViewModel by viewModels()

    override val items get() = viewModel.items
    override val loading get() = viewModel.loading
    override val error get() = viewModel.error
    /**
     * Reaching the end of the row hands the position to TraktListLoadTrigger.
     */
    override val onNearEnd: (Int) -> Unit = TraktListLoadTrigger(this)
    /**
     * The first argument is ignored; only sortBy and sortHow are passed on.
     */
    override val onSortChanged: (String, String?, String?) -> Unit = { _, sortBy, sortHow -> viewModel.updateSort(sortBy, sortHow) }

    override fun contentRow(items: List<ContentItem>) = ContentRow(rowTitle(), items, Orientation.PORTRAIT, "trakt_list",
        rowConfigId = "trakt_list:${viewModel.username}:${viewModel.listId}", sortBy = viewModel.sortBy, sortHow = viewModel.sortHow)

    override fun rowTitle(): String = viewModel.title
}
