/*
 * A Hilt view model that exposes its injected ContentRepository as a public property. It takes a
 * SavedStateHandle without storing it, declares an empty UiState class, and its init block
 * allocates LiveData holders that are discarded immediately.
 */
package com.quadevex.ps.ui.details

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quadevex.ps.data.repository.ContentRepository

@HiltViewModel
class DetailsViewModel @Inject constructor(
    val contentRepository: ContentRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    class UiState

    init {
        // Holders created with the view model; none of them is kept
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }
}
