/*
 * Single callback type for MobileGridFragment that dispatches on id. Id 0 opens detail, 1 styles
 * the filter tabs, 2 shows the context menu, and 3 and 4 submit lists. Ids 5 and 6 toggle loading
 * and empty views, and any other id shows a profile name. Every branch returns g8a.a. The binding
 * is re-read from the fragment before each view access.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.contextmenu.ContextMenuController;
import com.quadevex.ps.ui.grid.GridViewModel;
import com.quadevex.ps.ui.mobile.grid.MobileGridFragment;

import java.util.List;

public final class GridCallback2 implements pr3 {
  @Override
  public final Object invoke(final Object p0) {
    switch (this.id) {
      case 0: {
        final ContentItem item = (ContentItem) p0;
        as4.g(item, "item");
        final Fragment fragment = this.fragment;
        final Context requireContext = fragment.requireContext();
        as4.f(requireContext, "requireContext(...)");
        // The context and navigation object both come from the same fragment, so this branch needs
        // the fragment to be attached.
        ContentNavigator.openContentDetail(requireContext, item, androidx.navigation.fragment.d.a(fragment));
        break;
      }
      case 1: {
        final GridViewModel.ContentFilter filter = (GridViewModel.ContentFilter) p0;
        as4.d(filter);
        final MobileGridFragment fragment = this.fragment;
        // Each tab is styled independently. For MOVIES, the movies tab gets the selected drawable
        // and color -1, the value of Color.WHITE. The all and TV shows tabs get the plain drawable
        // and this gray.
        final int unselectedColor = Color.parseColor("#888888");
        MobileGridBinding binding = fragment.binding;
        as4.d(binding);
        TextView filterView = binding.allFilterText;
        filterView.setBackgroundResource(filter == GridViewModel.ContentFilter.ALL
            ? com.quadevex.ps.R.drawable.bg_content_filter_item_selected_mobile
            : com.quadevex.ps.R.drawable.bg_content_filter_item_mobile);
        filterView.setTextColor(filter == GridViewModel.ContentFilter.ALL ? -1 : unselectedColor);
        binding = fragment.binding;
        as4.d(binding);
        filterView = binding.moviesFilterText;
        filterView.setBackgroundResource(filter == GridViewModel.ContentFilter.MOVIES
            ? com.quadevex.ps.R.drawable.bg_content_filter_item_selected_mobile
            : com.quadevex.ps.R.drawable.bg_content_filter_item_mobile);
        filterView.setTextColor(filter == GridViewModel.ContentFilter.MOVIES ? -1 : unselectedColor);
        binding = fragment.binding;
        as4.d(binding);
        filterView = binding.tvShowsFilterText;
        filterView.setBackgroundResource(filter == GridViewModel.ContentFilter.TV_SHOWS
            ? com.quadevex.ps.R.drawable.bg_content_filter_item_selected_mobile
            : com.quadevex.ps.R.drawable.bg_content_filter_item_mobile);
        filterView.setTextColor(filter == GridViewModel.ContentFilter.TV_SHOWS ? -1 : unselectedColor);
        break;
      }
      case 2: {
        final ContentItem item = (ContentItem) p0;
        as4.g(item, "item");
        final ContextMenuController menuController = this.fragment.contextMenuHelper;
        // A null helper makes as4.n run and the branch throw, so no menu is shown.
        if (menuController == null) {
          as4.n("contextMenuHelper");
          throw null;
        }
        menuController.showMenu(item, null);
        break;
      }
      case 3: {
        // Ids 3 and 4 run the same steps: the list goes to the adapter through e before
        // onItemsLoaded sees it.
        final List items = (List) p0;
        final MobileGridFragment fragment = this.fragment;
        final androidx.recyclerview.widget.af gridAdapter = fragment.gridAdapter;
        if (gridAdapter == null) {
          as4.n("gridAdapter");
          throw null;
        }
        gridAdapter.e(items);
        as4.d(items);
        fragment.onItemsLoaded(items);
        break;
      }
      case 4: {
        final List items = (List) p0;
        final MobileGridFragment fragment = this.fragment;
        final androidx.recyclerview.widget.af gridAdapter = fragment.gridAdapter;
        if (gridAdapter == null) {
          as4.n("gridAdapter");
          throw null;
        }
        gridAdapter.e(items);
        as4.d(items);
        fragment.onItemsLoaded(items);
        break;
      }
      case 5: {
        final Boolean visible = (Boolean) p0;
        final MobileGridBinding binding = this.fragment.binding;
        as4.d(binding);
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden loading view takes no layout space.
        binding.loadingView.setVisibility(visible.booleanValue() ? 0 : 8);
        break;
      }
      case 6: {
        final Boolean visible = (Boolean) p0;
        final MobileGridBinding binding = this.fragment.binding;
        as4.d(binding);
        // Same VISIBLE and GONE mapping, applied to the empty-state view.
        binding.emptyView.setVisibility(visible.booleanValue() ? 0 : 8);
        break;
      }
      default: {
        final String profile = (String) p0;
        // A null profile leaves the container untouched, so it keeps whatever visibility it had
        // before.
        if (profile != null) {
          final MobileGridFragment fragment = this.fragment;
          MobileGridBinding binding = fragment.binding;
          as4.d(binding);
          binding.profileNameText.setText(profile);
          binding = fragment.binding;
          as4.d(binding);
          binding.profileContainer.setVisibility(0);
          binding = fragment.binding;
          as4.d(binding);
          // A new listener with id 1 is attached on each non-null update, replacing the previous
          // one.
          binding.profileContainer.setOnClickListener(new GridFilterClickListener(fragment, 1));
        }

        return g8a.a;
      }
    }
    return g8a.a;
  }

  public GridCallback2(final MobileGridFragment fragment, final int id) {
    this.id = id;
    this.fragment = fragment;
  }

  public final int id;
  public final MobileGridFragment fragment;
}
