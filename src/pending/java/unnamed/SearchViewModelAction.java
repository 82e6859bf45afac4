/*
 * Adapts a search action into a Function1 callback: invoking it ignores its argument, runs the
 * action on the stored view model through SearchViewModel.runAction and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import com.quadevex.ps.ui.search.SearchViewModel;

public final class SearchViewModelAction implements Function1 {
    public final int id;
    public final SearchAction action;
    public final SearchViewModel viewModel;

    public SearchViewModelAction(SearchViewModel viewModel, SearchAction action, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object invoke(Object it) {
        SearchViewModel.runAction(viewModel, action);
        return UnitValue.INSTANCE;
    }
}
