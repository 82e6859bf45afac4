package com.quadevex.ps.ui.details

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.ContentRepository
import unnamed.jg6
import unnamed.xla

/**
 * savedStateHandle is a constructor parameter only and is not kept as a property.
 */
@HiltViewModel
class DetailsViewModel @Inject constructor(
    val contentRepository: ContentRepository,
    savedStateHandle: SavedStateHandle
) : xla() {

    class UiState

    init {
        // Holders created with the view model; none of them is kept
        jg6<Any>()
        jg6<Any>()
        jg6<Any>()
        jg6<Any>()
        jg6<Any>()
        jg6<Any>()
        jg6<Any>()
    }
}
