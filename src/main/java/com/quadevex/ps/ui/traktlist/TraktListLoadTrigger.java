/*
 * Paging callback that asks the fragment's view model to load the next page when it is allowed to.
 */
package com.quadevex.ps.ui.traktlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TraktListLoadTrigger implements Function1<Integer, Unit> {
    public final TraktListFragment fragment;

    public TraktListLoadTrigger(TraktListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer obj) {
        int n = obj;
        TraktListFragment f = fragment;
        TraktListViewModel vm = f.getViewModel();
        // Loads more unless a load is running or no more items are available
        if (!vm.isLoading() && !Boolean.FALSE.equals(vm.getHasMore().getValue())) {
            vm.loadMore();
        }
        return Unit.INSTANCE;
    }

}
