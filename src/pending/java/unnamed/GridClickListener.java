/*
 * Click listener for a grid fragment whose kind picks the action: choosing a content-type filter,
 * retrying a failed load, or opening the sort dialog.
 */
package unnamed;

import android.view.View;

import com.quadevex.ps.ui.grid.GridFragment;
import com.quadevex.ps.ui.grid.GridViewModel;

public final class GridClickListener implements View.OnClickListener {
    /**
     * Kinds 0, 1 and 2 set the filter to ALL, MOVIES and TV_SHOWS, kinds 3 and 4 both retry, and
     * any other value shows the sort dialog.
     */
    public final int kind;
    public final GridFragment fragment;

    public GridClickListener(GridFragment gridFragment, int kind) {
      super();
      this.kind = kind;
      this.fragment = gridFragment;
    }

    @Override
    public final void onClick(View view) {
      switch(this.kind) {
        case 0:
          GridViewModel.ContentType filter = GridViewModel.ContentType.ALL;
          this.fragment.getViewModel().selectedContentType.update(filter);
          return;
        case 1:
          filter = GridViewModel.ContentType.MOVIES;
          this.fragment.getViewModel().selectedContentType.update(filter);
          return;
        case 2:
          filter = GridViewModel.ContentType.TV_SHOWS;
          this.fragment.getViewModel().selectedContentType.update(filter);
          return;
        case 3:
          View errorView = this.fragment.errorView;
          if (errorView != null) {
            // 8 is View.GONE, so the error view is hidden before the retry; the null check covers
            // a fragment whose error view is not set.
            errorView.setVisibility(8);
          }

          this.fragment.getViewModel().retry();
          return;
        case 4:
          View errorView2 = this.fragment.errorView;
          if (errorView2 != null) {
            errorView2.setVisibility(8);
          }

          this.fragment.getViewModel().retry();
          return;
        default:
          // Any kind above 4, or a negative kind, lands here.
          this.fragment.showSortDialog();
      }
    }
}
