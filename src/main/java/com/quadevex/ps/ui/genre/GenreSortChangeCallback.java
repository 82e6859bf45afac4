/*
 * Applies a sort choice to the genre screen's view model and restarts its loading from the start.
 * The choice is stored on the view model and persisted through its preferences repository under
 * the screen's preference key. A GenreLoader is then launched in the view model's coroutine scope
 * to fetch results in the new order.
 */
package com.quadevex.ps.ui.genre;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GenreSortChangeCallback implements Function3<String, String, String, Unit> {
    public final GenreFragment fragment;

    public GenreSortChangeCallback(GenreFragment genreFragment) {
        this.fragment = genreFragment;
    }

    @Override
    public final Unit invoke(String label, String sortBy, String sortHow) {
        // The first argument is only null-checked; the new order comes from the sort field and
        // direction strings alone.
        Intrinsics.checkNotNullParameter(label, "<unused var>");
        GenreViewModel viewModel = this.fragment.getViewModel();
        viewModel.sortBy = sortBy;
        viewModel.sortHow = sortHow;
        viewModel.preferencesRepository.setSubPageSort(viewModel.preferenceKey, sortBy, sortHow);
        // Setting page 1 and reopening paging before the launch makes the loader fill the list
        // from the first page, rather than adding pages that were fetched under the old order.
        viewModel.currentPage = 1;
        viewModel.hasMorePages = true;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> new GenreLoader(viewModel).load(cont));
        return Unit.INSTANCE;
    }
}
