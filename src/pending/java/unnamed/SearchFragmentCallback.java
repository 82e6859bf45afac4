/*
 * Turns search-screen events into fragment actions by kind. It opens a tapped item with resume,
 * shows an item's context menu, refreshes which results are visible, shows the progress indicator
 * while a search runs, and restyles the three filter chips to mark the selected content filter.
 * Every branch that returns gives the shared UnitValue.INSTANCE. Kinds 0 and 1 expect a
 * ContentItem, kind 4 a Boolean, and any kind above 4 a ContentFilter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.quadevex.ps.R;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.contextmenu.ContextMenuController;
import com.quadevex.ps.ui.mobile.search.MobileSearchFragment;
import com.quadevex.ps.ui.search.SearchViewModel;

public final class SearchFragmentCallback implements SingleArgFunction {
    public final int kind;
    public final MobileSearchFragment fragment;

    public SearchFragmentCallback(MobileSearchFragment mobileSearchFragment, int i) {
        this.kind = i;
        this.fragment = mobileSearchFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        MobileSearchFragment mobileSearchFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ContentItem item = (ContentItem) p1;
                as4.g(item, "item");
                Context context = mobileSearchFragment.requireContext();
                as4.f(context, "requireContext(...)");
                ContentNavigator.openWithResume(context, item, androidx.navigation.fragment.d.a(mobileSearchFragment));
                return UnitValue.INSTANCE;
            case 1:
                ContentItem item2 = (ContentItem) p1;
                as4.g(item2, "item");
                ContextMenuController contextMenuController = mobileSearchFragment.contextMenu;
                // Without a context menu controller the branch cannot go on; it ends by throwing
                // instead of ignoring the request.
                if (contextMenuController != null) {
                    contextMenuController.showMenu(item2, null);
                    return UnitValue.INSTANCE;
                }
                as4.n("contextMenuHelper");
                throw null;
            case 2:
                // Kinds 2 and 3 ignore their argument and only recompute which results are shown.
                mobileSearchFragment.updateResultsVisibility();
                return UnitValue.INSTANCE;
            case 3:
                mobileSearchFragment.updateResultsVisibility();
                return UnitValue.INSTANCE;
            case 4:
                Boolean isSearching = (Boolean) p1;
                MobileSearchBinding binding = mobileSearchFragment.binding;
                as4.d(binding);
                // 0 and 8 are View.VISIBLE and View.GONE. The indicator shows only while
                // searching, and results visibility is recomputed after it changes.
                binding.searchProgress.setVisibility(isSearching.booleanValue() ? 0 : 8);
                mobileSearchFragment.updateResultsVisibility();
                return UnitValue.INSTANCE;
            default:
                SearchViewModel.ContentFilter type = (SearchViewModel.ContentFilter) p1;
                as4.d(type);
                mobileSearchFragment.getClass();
                // Unselected chips use this grey for their text; the selected chip uses -1, which
                // is opaque white.
                int unselectedText = Color.parseColor("#888888");
                MobileSearchBinding binding2 = mobileSearchFragment.binding;
                as4.d(binding2);
                TextView textView = binding2.filterAll;
                SearchViewModel.ContentFilter allFilter = SearchViewModel.ContentFilter.ALL;
                int tvShowsBackground = R.drawable.bg_content_filter_item_selected_mobile;
                // Each chip gets the selected background and white text only when its filter
                // matches. For example, MOVIES highlights filterMovies and leaves filterAll and
                // filterTvShows unselected. A filter value other than these three leaves all three
                // chips unselected.
                textView.setBackgroundResource(type == allFilter ? R.drawable.bg_content_filter_item_selected_mobile : R.drawable.bg_content_filter_item_mobile);
                textView.setTextColor(type == allFilter ? -1 : unselectedText);
                MobileSearchBinding binding3 = mobileSearchFragment.binding;
                as4.d(binding3);
                TextView textView2 = binding3.filterMovies;
                SearchViewModel.ContentFilter moviesFilter = SearchViewModel.ContentFilter.MOVIES;
                textView2.setBackgroundResource(type == moviesFilter ? R.drawable.bg_content_filter_item_selected_mobile : R.drawable.bg_content_filter_item_mobile);
                textView2.setTextColor(type == moviesFilter ? -1 : unselectedText);
                MobileSearchBinding binding4 = mobileSearchFragment.binding;
                as4.d(binding4);
                TextView textView3 = binding4.filterTvShows;
                SearchViewModel.ContentFilter tvShowsFilter = SearchViewModel.ContentFilter.TV_SHOWS;
                // Starts from the selected drawable and switches to the unselected one unless the
                // filter is TV_SHOWS, so the result matches the other two chips.
                if (type != tvShowsFilter) {
                    tvShowsBackground = R.drawable.bg_content_filter_item_mobile;
                }
                textView3.setBackgroundResource(tvShowsBackground);
                textView3.setTextColor(type == tvShowsFilter ? -1 : unselectedText);
                return UnitValue.INSTANCE;
        }
    }
}
