/*
 * Chooses which view receives focus when focus leaves the search bar or the rows fragment's view
 * on a search screen, reading its state from the host passed at construction.
 */
package unnamed;

import android.app.Fragment;
import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;

import com.quadevex.ps.R;

class FocusSearchListener implements BrowseFrameLayout.b {
    public final SearchLayoutHost host;


    public FocusSearchListener(SearchLayoutHost host) {
        this.host = host;
    }

    // 33 is View.FOCUS_UP, 130 is View.FOCUS_DOWN.
    @Override
    public final View a(int n, View view) {
        SearchLayoutHost searchHost;
        searchHost = this.host;
        final Fragment mRowsSupportFragment = searchHost.rowsFragment;
        // Moving up out of the focused rows lands on the speech orb when speech is available and
        // on the search bar otherwise; any other direction out of the rows gives null.
        if (mRowsSupportFragment != null && mRowsSupportFragment.getView() != null && searchHost.rowsFragment.getView().hasFocus()) {
            if (n == 33) {
                return searchHost.speechAvailable ? searchHost.searchBar.findViewById(R.id.lb_search_bar_speech_orb) : searchHost.searchBar;
            }
        } else if (searchHost.searchBar.hasFocus() && n == 130) {
            // Moving down from the focused search bar goes to the rows view, or to null when there
            // is no rows fragment.
            return mRowsSupportFragment != null ? mRowsSupportFragment.getView() : null;
        }
        return null;
    }
}
