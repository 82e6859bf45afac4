/*
 * Opens the ratings screen for a show from the mobile details page when its ratings control is
 * clicked. It reads the current DetailsUiState from the view model's state holder and refuses with
 * a short toast if there is no IMDb id. Otherwise it sends the IMDb id, season count, title,
 * poster URL and year range to the fragment's NavController as a ToRatingsAction.
 */
package com.quadevex.ps.ui.mobile.details;

import android.view.View;
import android.widget.Toast;

import com.quadevex.ps.data.model.ContentItem;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.ArgumentsProvider;
import kotlin.text.StringsKt;

public final class RatingsClickListener implements View.OnClickListener {
    public final MobileDetailsFragment fragment;

    public RatingsClickListener(MobileDetailsFragment mobileDetailsFragment) {
        this.fragment = mobileDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        MobileDetailsFragment mobileDetailsFragment = this.fragment;
        // The state value is cast without a null check, so the view model must already hold a
        // DetailsUiState by the time the user can click.
        MobileDetailsViewModel.DetailsUiState detailsUiState = (MobileDetailsViewModel.DetailsUiState) mobileDetailsFragment.getViewModel().getUiState().getValue();
        String showImdbId = detailsUiState.getShowImdbId();
        // Both a null id and one made only of whitespace, such as "  ", count as unavailable and
        // end the click here.
        if (showImdbId == null || StringsKt.isBlank(showImdbId)) {
            Toast.makeText(mobileDetailsFragment.requireContext(), "Ratings unavailable", Toast.LENGTH_SHORT).show();
            return;
        }
        int totalSeasons = detailsUiState.getShowTotalSeasons();
        ContentItem contentItem = mobileDetailsFragment.getContentItem();
        // Without a content item the title falls back to an empty string, so the action always
        // gets a non-null title.
        String title = contentItem != null ? contentItem.getTitle() : null;
        if (title == null) {
            title = "";
        }
        ContentItem contentItem2 = mobileDetailsFragment.getContentItem();
        // Unlike the title, the poster URL has no fallback and may reach the ratings action as
        // null.
        String posterUrl = contentItem2 != null ? contentItem2.getPosterUrl() : null;
        String yearRange = detailsUiState.getShowYearRange();
        // The year range must be non-null here; a null value throws before any navigation happens.
        Intrinsics.checkNotNullParameter(yearRange, "yearRange");
        ArgumentsProvider action = new MobileDetailsDirections.ToRatingsAction(showImdbId, totalSeasons, title, posterUrl, yearRange);
                NavHostFragment.findNavController(mobileDetailsFragment).navigate(action.getPosition(), action.getArguments());
    }
}
