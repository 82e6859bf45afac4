/*
 * Applies a new list of content rows to the user-collection screen, showing it either as one grid
 * or as a stack of rows. An empty list hides both recycler views. Otherwise the display mode
 * follows the row count, visibility is switched only when that mode differs from the one the
 * fragment last recorded, and the data goes to the adapter for the mode. The fragment's binding
 * and the adapter in use must be set before this runs, since each access is checked and fails if
 * it is not.
 */
package com.quadevex.ps.ui.mobile.usercollection;

import android.view.View;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ContentRow;
import unnamed.FragmentMobileUserCollectionContentBinding;

public final class UserCollectionListUpdater implements Function1<List<ContentRow>, Unit> {
    public final MobileUserCollectionContentFragment fragment;

    public UserCollectionListUpdater(MobileUserCollectionContentFragment mobileUserCollectionContentFragment) {
        this.fragment = mobileUserCollectionContentFragment;
    }

    @Override
    public final Unit invoke(List<ContentRow> list) {
        MobileUserCollectionContentFragment.DisplayMode displayMode;
        // A null list is rejected here, before any view is touched.
        Intrinsics.checkNotNull(list);
        MobileUserCollectionContentFragment mobileUserCollectionContentFragment = this.fragment;
        mobileUserCollectionContentFragment.getClass();
        // On empty input the loading indicator is left as it is; only the non-empty path hides it.
        if (list.isEmpty()) {
            FragmentMobileUserCollectionContentBinding gridBinding = mobileUserCollectionContentFragment.binding;
            Intrinsics.checkNotNull(gridBinding);
            gridBinding.gridRecyclerView.setVisibility(View.GONE);
            FragmentMobileUserCollectionContentBinding rowsBinding = mobileUserCollectionContentFragment.binding;
            Intrinsics.checkNotNull(rowsBinding);
            rowsBinding.rowsRecyclerView.setVisibility(View.GONE);
        } else {
            // A single row is shown as a grid, several rows as rows
            if (list.size() == 1) {
                displayMode = MobileUserCollectionContentFragment.DisplayMode.GRID;
            } else {
                displayMode = MobileUserCollectionContentFragment.DisplayMode.ROWS;
            }
            int rowsVisibility = 0;
            // Visibility is reset only on a change of mode, so repeated lists with the same number
            // of rows leave the views alone.
            if (displayMode != mobileUserCollectionContentFragment.displayMode) {
                mobileUserCollectionContentFragment.displayMode = displayMode;
                FragmentMobileUserCollectionContentBinding gridBinding = mobileUserCollectionContentFragment.binding;
                Intrinsics.checkNotNull(gridBinding);
                // 0 and 8 are View.VISIBLE and View.GONE; for example, one row gives GRID, so the
                // grid shows and the rows view is gone.
                gridBinding.gridRecyclerView.setVisibility(displayMode == MobileUserCollectionContentFragment.DisplayMode.GRID ? 0 : 8);
                FragmentMobileUserCollectionContentBinding rowsBinding = mobileUserCollectionContentFragment.binding;
                Intrinsics.checkNotNull(rowsBinding);
                if (displayMode != MobileUserCollectionContentFragment.DisplayMode.ROWS) {
                    rowsVisibility = 8;
                }
                rowsBinding.rowsRecyclerView.setVisibility(rowsVisibility);
            }
            // This switch goes by enum position: ordinal 1 feeds the grid adapter and 2 the rows
            // adapter, so it depends on the order of DisplayMode's constants.
            int ordinal = displayMode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        ListAdapter rowsAdapter = mobileUserCollectionContentFragment.rowsAdapter;
                        if (rowsAdapter != null) {
                            rowsAdapter.submitList(list);
                        } else {
                            // An adapter that was never assigned raises Kotlin's
                            // uninitialized-property error instead of skipping the update.
                            Intrinsics.throwUninitializedPropertyAccessException("rowsAdapter");
                            throw null;
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    ListAdapter gridAdapter = mobileUserCollectionContentFragment.gridAdapter;
                    if (gridAdapter != null) {
                        // The grid gets a copy of the items of the first and only row, not the row
                        // itself; one row of 12 items gives the grid those 12 items.
                        gridAdapter.submitList(CollectionsKt.toList(CollectionsKt.first(list).getItems()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
                        throw null;
                    }
                }
            }
            if (!list.isEmpty()) {
                FragmentMobileUserCollectionContentBinding loadingBinding = mobileUserCollectionContentFragment.binding;
                Intrinsics.checkNotNull(loadingBinding);
                loadingBinding.loadingIndicator.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
