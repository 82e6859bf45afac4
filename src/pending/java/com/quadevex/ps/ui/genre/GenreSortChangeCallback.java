package com.quadevex.ps.ui.genre;

import unnamed.CoroutineBuilders;
import unnamed.Function3;
import unnamed.Intrinsics;
import unnamed.UnitValue;
import unnamed.ViewModelScopes;

/**
 * Does the same sort update as GenreSortActionCallback, but receives label, sortBy and sortHow
 * directly. The label is only null-checked and otherwise unused.
 */
public final class GenreSortChangeCallback implements Function3 {
    public final GenreFragment fragment;

    public GenreSortChangeCallback(GenreFragment genreFragment) {
        this.fragment = genreFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String label = (String) obj;
        String sortBy = (String) obj2;
        String sortHow = (String) obj3;
        Intrinsics.checkNotNullParameter(label, "<unused var>");
        GenreViewModel viewModel = this.fragment.getViewModel();
        viewModel.sortBy = sortBy;
        viewModel.sortHow = sortHow;
        // sortBy and sortHow pass through as given, with no "default" mapping. They are saved
        // before the reload from page 1.
        viewModel.preferencesRepository.setSubPageSort(viewModel.preferenceKey, sortBy, sortHow);
        viewModel.currentPage = 1;
        viewModel.isFirstPage = true;
        CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new GenreLoader(viewModel, null), 3);
        return UnitValue.INSTANCE;
    }
}
