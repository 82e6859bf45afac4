/*
 * Applies a sort option picked from a context menu to the genre screen's view model. Only
 * SortOptionItem actions are acted on; any other action is ignored and Unit is returned. A chosen
 * sort is stored, persisted under the view model's preference key, and followed by a fresh
 * GenreLoader run in the view model scope.
 */
package com.quadevex.ps.ui.genre;

import com.quadevex.ps.ui.contextmenu.ContextMenuAction;

import unnamed.CoroutineBuilders;
import unnamed.Intrinsics;
import unnamed.SingleArgFunction;
import unnamed.UnitValue;
import unnamed.ViewModelScopes;

public final class GenreSortActionCallback implements SingleArgFunction {
    public final GenreFragment fragment;

    public GenreSortActionCallback(GenreFragment genreFragment) {
        this.fragment = genreFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ContextMenuAction value = (ContextMenuAction) obj;
        Intrinsics.checkNotNullParameter(value, "action");
        if (value instanceof ContextMenuAction.SortOptionItem) {
            ContextMenuAction.SortOptionItem sortOptionItem = (ContextMenuAction.SortOptionItem) value;
            String sortBy = sortOptionItem.sortBy;
            // The sort field "default" clears both values, so for example ("default", "asc")
            // stores null and null, and the direction is dropped along with the field.
            String sortBy2 = sortBy.equals("default") ? null : sortBy;
            String sortHow = sortBy.equals("default") ? null : sortOptionItem.sortHow;
            GenreViewModel viewModel = this.fragment.getViewModel();
            viewModel.sortBy = sortBy2;
            viewModel.sortHow = sortHow;
            viewModel.preferencesRepository.setSubPageSort(viewModel.preferenceKey, sortBy2, sortHow);
            // Page 1 and an open paging flag make the new load start the list again under the new
            // order.
            viewModel.currentPage = 1;
            viewModel.hasMorePages = true;
            // The loader is created with a null second argument, and the final 3 is passed to the
            // launch builder unchanged.
            CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new GenreLoader(viewModel, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
