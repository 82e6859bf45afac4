/*
 * Runnable that performs one of four SearchView actions, chosen by the code given at construction.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int action;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int action) {
        this.action = action;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        // Codes 0 and 1 call the static SearchView.d and SearchView.e, code 2 calls show, and any
        // other value, such as 3 or -1, calls requestFocusAndShowKeyboardIfNeeded.
        switch (this.action) {
            case 0:
                SearchView.d(this.searchView);
                break;
            case 1:
                SearchView.e(this.searchView);
                break;
            case 2:
                this.searchView.show();
                break;
            default:
                this.searchView.requestFocusAndShowKeyboardIfNeeded();
                break;
        }
    }
}
