package com.quadevex.ps.ui.search

import androidx.annotation.StringRes
import com.quadevex.ps.data.model.ContentItem

/** One-off things the search screen is told to do. */
sealed class SearchEvent {
    data class ShowToast(@StringRes val messageResId: Int) : SearchEvent()
    data class NavigateToDetails(val contentItem: ContentItem) : SearchEvent()
}
