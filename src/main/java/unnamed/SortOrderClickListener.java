package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quadevex.ps.ui.mobile.home.MobileHomeFragment;
import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment;
import com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment;
import com.quadevex.ps.ui.mobile.usercollection.MobileUserCollectionContentFragment;

/**
 * Applies one sort option to a content row through the matching fragment's view model, then
 * dismisses the sheet.
 */
public final class SortOrderClickListener implements View.OnClickListener {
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
                // The fragment cast must match tabIndex; a mismatched fragment throws
                // ClassCastException here.
                MobileHomeFragment mobileHomeFragment = (MobileHomeFragment) $this_showSortOrderSheet;
                String rowConfigId = $item.getRowConfigId();
                // A row without a rowConfigId changes nothing, and the sheet stays open.
                if (rowConfigId == null) {
                    return;
                }
                boolean shouldToggleSortOrder = $toggleSortOrder;
                String typeLibraryType = $sortToggleKey;
                // Direction flips only when toggling is requested and the key is non-null. It
                // starts from the override if one is set, else the default, and becomes "desc"
                // only if that start is "asc". Examples: default "asc" with no override gives
                // "desc"; override "desc" gives "asc". Without toggling, the override is ignored.
                if ((shouldToggleSortOrder && typeLibraryType != null)) {
                    String override = $sortOrderOverride;
                    direction = (override != null) ? override : direction;
                    direction = direction.equals("asc") ? "desc" : "asc";
                }
                mobileHomeFragment.getHomeViewModel().updateRowSort(rowConfigId, option.getSortBy(), direction);
                // Dismissed only after the update is issued.
                $sheet.dismiss();
                break;
            case 1:
                final SortCatalog.SortOption option2 = $sortState;
                String direction2 = option2.getDefaultDirection();
                MobileMoviesFragment mobileMoviesFragment = (MobileMoviesFragment) $this_showSortOrderSheet;
                String rowConfigId2 = $item.getRowConfigId();
                if (rowConfigId2 == null) {
                    return;
                }
                boolean shouldToggleSortOrder2 = $toggleSortOrder;
                String typeLibraryType2 = $sortToggleKey;
                if ((shouldToggleSortOrder2 && typeLibraryType2 != null)) {
                    String override = $sortOrderOverride;
                    direction2 = (override != null) ? override : direction2;
                    direction2 = direction2.equals("asc") ? "desc" : "asc";
                }
                mobileMoviesFragment.getViewModel().updateRowSort(rowConfigId2, option2.getSortBy(), direction2);
                $sheet.dismiss();
                break;
            case 2:
                final SortCatalog.SortOption option3 = $sortState;
                String direction3 = option3.getDefaultDirection();
                MobileTvShowsFragment mobileTvShowsFragment = (MobileTvShowsFragment) $this_showSortOrderSheet;
                String rowConfigId3 = $item.getRowConfigId();
                if (rowConfigId3 == null) {
                    return;
                }
                boolean shouldToggleSortOrder3 = $toggleSortOrder;
                String typeLibraryType3 = $sortToggleKey;
                if ((shouldToggleSortOrder3 && typeLibraryType3 != null)) {
                    String override = $sortOrderOverride;
                    direction3 = (override != null) ? override : direction3;
                    direction3 = direction3.equals("asc") ? "desc" : "asc";
                }
                mobileTvShowsFragment.getViewModel().updateRowSort(rowConfigId3, option3.getSortBy(), direction3);
                $sheet.dismiss();
                break;
            // Unlike the other branches, this one has no rowConfigId check and passes the value on
            // even when it is null.
            default:
                final SortCatalog.SortOption option4 = $sortState;
                String direction4 = option4.getDefaultDirection();
                MobileUserCollectionContentFragment mobileUserCollectionContentFragment = (MobileUserCollectionContentFragment) $this_showSortOrderSheet;
                boolean shouldToggleSortOrder4 = $toggleSortOrder;
                String typeLibraryType4 = $sortToggleKey;
                if ((shouldToggleSortOrder4 && typeLibraryType4 != null)) {
                    String override = $sortOrderOverride;
                    direction4 = (override != null) ? override : direction4;
                    direction4 = direction4.equals("asc") ? "desc" : "asc";
                }
                mobileUserCollectionContentFragment.getViewModel().updateRowSort($item.getRowConfigId(), option4.getSortBy(), direction4);
                $sheet.dismiss();
                break;
        }
    }

    public SortOrderClickListener(boolean toggleSortOrder, String sortToggleKey, String sortOrderOverride, SortCatalog.SortOption sortOption, MobileUserCollectionContentFragment what$this_showSortOrderSheet, ContentRow item, BottomSheetDialog sheet) {
        // This constructor always selects the default branch, since 3 matches no case.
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
     * index chooses the switch branch, so the fragment passed must be of the type that branch
     * casts to.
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
