package com.quadevex.ps.ui.traktlist;

import unnamed.as4;
import unnamed.bma;
import unnamed.g8a;
import unnamed.pr3;
import unnamed.yj0;

/**
 * Starts LoadMoreLambda on the fragment's view model; the Integer argument only needs to unbox
 * without a null.
 */
public final class TraktListLoadTrigger implements pr3 {
    public final TraktListFragment fragment;

    public TraktListLoadTrigger(TraktListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int n = (Integer)obj;
        TraktListFragment f = fragment;
        TraktListViewModel vm = f.viewModel();
        // Loads more unless a load is running or no more items are available
        if (!vm.isLoading && !as4.b((Object)vm.canLoadMore.e(), (Object)Boolean.FALSE)) {
            yj0.c(bma.a(vm), null, null, new LoadMoreLambda(vm, null), 3);
        }
        return g8a.a;
    }

}
