package com.quadevex.ps.ui.networkcontent;

import unnamed.as4;
import unnamed.bma;
import unnamed.g8a;
import unnamed.pm6;
import unnamed.pr3;
import unnamed.yj0;

/**
 * Scroll callback that asks for the next page; the integer it receives is ignored.
 */
public final class NetworkContentLoadTrigger implements pr3 {
    public final pm6 viewModelLazy;

    public NetworkContentLoadTrigger(pm6 viewModelLazy) {
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).intValue();
        NetworkContentViewModel viewModel = (NetworkContentViewModel) this.viewModelLazy.l();
        // Loads only when no page or initial load is running and movies or shows remain. The flag
        // is set before launch, so calls arriving meanwhile are dropped.
        if (!viewModel.loadingMore && !as4.b(viewModel.loading.e(), Boolean.TRUE)) {
            if (viewModel.hasMoreMovies || viewModel.hasMoreShows) {
                viewModel.loadingMore = true;
                yj0.c(bma.a(viewModel), null, null, new LoadMoreContentCoroutine(viewModel, null), 3);
            }
        }
        return g8a.a;
    }
}
