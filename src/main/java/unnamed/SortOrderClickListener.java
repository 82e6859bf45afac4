/*
 * Handles a tap on one sort option in a bottom sheet. It works out a direction, calls
 * updateRowSort on the host fragment's view model with the row's config id, the option's sortBy
 * and that direction, and then closes the sheet. tabIndex picks which fragment type the stored
 * fragment is cast to. The direction starts as the option's default. When toggling is on and a
 * toggle key is present, the override (or the default) is flipped between "asc" and "desc".
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quadevex.ps.ui.mobile.home.MobileHomeFragment;
import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment;
import com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment;
import com.quadevex.ps.ui.mobile.usercollection.MobileUserCollectionContentFragment;

public final class SortOrderClickListener implements View.OnClickListener {
    /**
     * The override is used only as the current direction to flip. The toggle key is only checked
     * for null.
     */
    public final String $sortOrderOverride, $sortToggleKey;
    public final SortCatalog.SortOption $sortState;
    public final androidx.fragment.app.Fragment $this_showSortOrderSheet;
    public final BottomSheetDialog $sheet;
    public final boolean $toggleSortOrder;
    public final ContentRow $item;
    // 0: home, 1: movies, 2: TV shows, anything else: user collection.
    public final int tabIndex;
    @Override
    public final void onClick(View view) {
        switch (tabIndex) {
            case 0:
                final SortCatalog.SortOption option = $sortState;
                String direction = option.getDefaultDirection();
                MobileHomeFragment mobileHomeFragment = (MobileHomeFragment) $this_showSortOrderSheet;
                String rowConfigId = $item.getRowConfigId();
                // A row with no config id leaves the sheet open and sends no sort update.
                if (rowConfigId == null) {
                    return;
                }
                if (($toggleSortOrder && $sortToggleKey != null)) {
                    String override = $sortOrderOverride;
                    direction = (override != null) ? override : direction;
                    // Example: override "asc" gives "desc". With no override and a default of
                    // "desc", the result is "asc". Any value other than exactly "asc", such as
                    // "ASC", becomes "asc".
                    direction = direction.equals("asc") ? "desc" : "asc";
                }
                mobileHomeFragment.getHomeViewModel().updateRowSort(rowConfigId, option.getSortBy(), direction);
                // The sheet is dismissed only after the update call returns.
                $sheet.dismiss();
                break;
            case 1:
                final SortCatalog.SortOption movieOption = $sortState;
                String movieDirection = movieOption.getDefaultDirection();
                MobileMoviesFragment mobileMoviesFragment = (MobileMoviesFragment) $this_showSortOrderSheet;
                String movieRowConfigId = $item.getRowConfigId();
                if (movieRowConfigId == null) {
                    return;
                }
                if (($toggleSortOrder && $sortToggleKey != null)) {
                    String override = $sortOrderOverride;
                    movieDirection = (override != null) ? override : movieDirection;
                    movieDirection = movieDirection.equals("asc") ? "desc" : "asc";
                }
                mobileMoviesFragment.getViewModel().updateRowSort(movieRowConfigId, movieOption.getSortBy(), movieDirection);
                $sheet.dismiss();
                break;
            case 2:
                final SortCatalog.SortOption tvShowOption = $sortState;
                String tvShowDirection = tvShowOption.getDefaultDirection();
                MobileTvShowsFragment mobileTvShowsFragment = (MobileTvShowsFragment) $this_showSortOrderSheet;
                String tvShowRowConfigId = $item.getRowConfigId();
                if (tvShowRowConfigId == null) {
                    return;
                }
                if (($toggleSortOrder && $sortToggleKey != null)) {
                    String override = $sortOrderOverride;
                    tvShowDirection = (override != null) ? override : tvShowDirection;
                    tvShowDirection = tvShowDirection.equals("asc") ? "desc" : "asc";
                }
                mobileTvShowsFragment.getViewModel().updateRowSort(tvShowRowConfigId, tvShowOption.getSortBy(), tvShowDirection);
                $sheet.dismiss();
                break;
            default:
                final SortCatalog.SortOption collectionOption = $sortState;
                String collectionDirection = collectionOption.getDefaultDirection();
                MobileUserCollectionContentFragment mobileUserCollectionContentFragment = (MobileUserCollectionContentFragment) $this_showSortOrderSheet;
                // This branch has no early return: getRowConfigId() is passed to updateRowSort as
                // it is.
                if (($toggleSortOrder && $sortToggleKey != null)) {
                    String override = $sortOrderOverride;
                    collectionDirection = (override != null) ? override : collectionDirection;
                    collectionDirection = collectionDirection.equals("asc") ? "desc" : "asc";
                }
                mobileUserCollectionContentFragment.getViewModel().updateRowSort($item.getRowConfigId(), collectionOption.getSortBy(), collectionDirection);
                $sheet.dismiss();
                break;
        }
    }

    /**
     * Constructor for the user collection screen. It fixes tabIndex at 3, so onClick always takes
     * the default branch.
     */
    public SortOrderClickListener(boolean toggleSortOrder, String sortToggleKey, String sortOrderOverride, SortCatalog.SortOption sortOption, MobileUserCollectionContentFragment what$this_showSortOrderSheet, ContentRow item, BottomSheetDialog sheet) {
        tabIndex = 3;
        this.$toggleSortOrder = toggleSortOrder;
        this.$sortToggleKey = sortToggleKey;
        this.$sortOrderOverride = sortOrderOverride;
        this.$sortState = sortOption;
        this.$this_showSortOrderSheet = what$this_showSortOrderSheet;
        this.$item = item;
        this.$sheet = sheet;
    }

    /**
     * The index must match the fragment's type, because onClick casts the fragment by index and a
     * mismatch throws ClassCastException at click time.
     */
    public SortOrderClickListener(ContentRow item, boolean toggleSortOrder, String sortToggleKey, String sortOrderOverride, SortCatalog.SortOption sortOption, androidx.fragment.app.Fragment what$this_showSortOrderSheet, BottomSheetDialog sheet, int index) {
        this.tabIndex = index;
        this.$item = item;
        this.$toggleSortOrder = toggleSortOrder;
        this.$sortToggleKey = sortToggleKey;
        this.$sortOrderOverride = sortOrderOverride;
        this.$sortState = sortOption;
        this.$this_showSortOrderSheet = what$this_showSortOrderSheet;
        this.$sheet = sheet;
    }
}
