/*
 * Asks the network-content view model for the next page and ignores the integer it receives. A
 * load starts only if no fetch is in flight, the loading value is not true (a null value counts as
 * not loading), and movies or shows still have more. isFetching is set before the coroutine
 * launches, so a second call in between is ignored.
 */
package com.quadevex.ps.ui.networkcontent;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import unnamed.NetworkContentFragment;

public final class NetworkContentLoadTrigger implements Function1<Integer, Unit> {
    public final NetworkContentFragment fragment;

    public NetworkContentLoadTrigger(NetworkContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer obj) {
        NetworkContentViewModel viewModel = this.fragment.getViewModel();
        if (!viewModel.isFetching && !Boolean.TRUE.equals(viewModel.getLoading().getValue())) {
            if (viewModel.getMoviesHasMore() || viewModel.getShowsHasMore()) {
                viewModel.isFetching = true;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> LoadMoreContentCoroutineKt.loadMoreContent(viewModel, continuation));
            }
        }
        return Unit.INSTANCE;
    }
}
