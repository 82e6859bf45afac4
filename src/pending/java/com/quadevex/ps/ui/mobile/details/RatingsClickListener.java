package com.quadevex.ps.ui.mobile.details;

import android.view.View;
import android.widget.Toast;

import com.quadevex.ps.data.model.ContentItem;

import unnamed.Intrinsics;
import unnamed.NavigationHelper;
import unnamed.StringsKt;

/**
 * Opens the ratings screen for the show held in the current details UI state.
 */
public final class RatingsClickListener implements View.OnClickListener {
    public final MobileDetailsFragment fragment;

    public RatingsClickListener(MobileDetailsFragment mobileDetailsFragment) {
        this.fragment = mobileDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        MobileDetailsFragment mobileDetailsFragment = this.fragment;
        MobileDetailsViewModel.DetailsUiState detailsUiState = (MobileDetailsViewModel.DetailsUiState) mobileDetailsFragment.getViewModel().uiState.getValue();
        String str = detailsUiState.showImdbId;
        // A null or blank IMDb id shows a short toast and stops, because that id is the first
        // argument of the ratings navigation.
        if (str == null || StringsKt.isBlank(str)) {
            Toast.makeText(mobileDetailsFragment.requireContext(), "Ratings unavailable", 0).show();
            return;
        }
        int i = detailsUiState.showTotalSeasons;
        ContentItem contentItem = mobileDetailsFragment.contentItem;
        String title = contentItem != null ? contentItem.getTitle() : null;
        // With no content item or no title, an empty title is sent. The poster URL may still be
        // null.
        if (title == null) {
            title = "";
        }
        ContentItem contentItem2 = mobileDetailsFragment.contentItem;
        String posterUrl = contentItem2 != null ? contentItem2.getPosterUrl() : null;
        String yearRange = detailsUiState.showYearRange;
        Intrinsics.checkNotNullParameter(yearRange, "yearRange");
        NavigationHelper.navigate(mobileDetailsFragment, new MobileDetailsDirections.ToRatingsAction(str, i, title, posterUrl, yearRange));
    }
}
