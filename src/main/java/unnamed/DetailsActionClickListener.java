/*
 * Handles clicks for the details screen's buttons. One class serves several buttons, and the
 * action code given at construction picks what a click does: reload, open episode ratings, run one
 * of two playback-gated fragment actions, launch a trailer, or show the item's context menu. Each
 * click reads the fragment's fields at click time, so it acts on whatever content item, imdbId,
 * trailer key and injected managers the fragment holds then. The fragment's injected managers must
 * be set before a click on any branch that uses them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.quadevex.ps.data.auth.Feature;
import com.quadevex.ps.data.auth.FeatureGateManager;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.repository.PreferencesRepository;
import com.quadevex.ps.ui.contextmenu.ContextMenuController;
import com.quadevex.ps.ui.details.DetailsFragment;
import com.quadevex.ps.ui.ratings.EpisodeRatingsActivity;

public final class DetailsActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Codes 0 to 4 have their own cases, and any other value falls to
     * the context-menu branch.
     */
    public final int action;
    /**
     * Fragment whose fields each click reads and whose methods and managers it calls.
     */
    public final DetailsFragment fragment;

    public DetailsActionClickListener(DetailsFragment detailsFragment, int action) {
        this.action = action;
        this.fragment = detailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String title;
        DetailsFragment detailsFragment = this.fragment;
        switch (this.action) {
            case 0:
                ContentItem contentItem = detailsFragment.contentItem;
                // With no loaded item there is nothing to reload, so the click does nothing.
                if (contentItem != null) {
                    // Loads the details again, as after an error.
                    detailsFragment.refreshFragment();
                }
                return;
            case 1:
                String imdbId = detailsFragment.imdbId;
                // A null or whitespace-only id cannot be used for the ratings screen, so the user
                // sees a short toast instead.
                if (imdbId == null || StringsKt.isBlank(imdbId)) {
                    Toast.makeText(detailsFragment.requireContext(), "Ratings unavailable", Toast.LENGTH_SHORT).show();
                } else {
                    Context contextRequireContext = detailsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                    int totalSeasons = detailsFragment.totalSeasons;
                    ContentItem ratedShow = detailsFragment.contentItem;
                    // A missing item or a missing title is sent as an empty string, so the
                    // show_title extra is never null.
                    if (ratedShow == null || (title = ratedShow.getTitle()) == null) {
                        title = "";
                    }
                    String posterUrl = detailsFragment.posterUrl;
                    String yearRange = detailsFragment.yearRange;
                    // Throws if yearRange is null, before any intent is built or started.
                    Intrinsics.checkNotNullParameter(yearRange, "yearRange");
                    // The five extras use fixed string keys. posterUrl is put even when it is
                    // null.
                    Intent intent = new Intent(contextRequireContext, (Class<?>) EpisodeRatingsActivity.class);
                    intent.putExtra("imdb_id", imdbId);
                    intent.putExtra("total_seasons", totalSeasons);
                    intent.putExtra("show_title", title);
                    intent.putExtra("poster_url", posterUrl);
                    intent.putExtra("year_range", yearRange);
                    contextRequireContext.startActivity(intent);
                }
                return;
            case 2:
                Context contextRequireContext2 = detailsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
                FeatureGateManager featureGateManager = detailsFragment.featureGateManager;
                // A manager that was never set raises Kotlin's uninitialized-property exception,
                // so the throw null after it is never reached.
                if (featureGateManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("featureGateManager");
                    throw null;
                }
                Feature feature = Feature.PLAYBACK;
                LifecycleOwner viewLifecycleOwner2 = detailsFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                // Checks access to PLAYBACK in the view lifecycle's coroutine scope, so that work
                // is cancelled with the fragment's view. A DetailsFragmentAction with code 1 is
                // passed as the callback.
                FeatureGate.checkAccess(contextRequireContext2, featureGateManager, feature, LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), new DetailsFragmentAction(detailsFragment, 1));
                return;
            case 3:
                Context contextRequireContext3 = detailsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext3, "requireContext(...)");
                FeatureGateManager featureGateManager2 = detailsFragment.featureGateManager;
                if (featureGateManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("featureGateManager");
                    throw null;
                }
                Feature feature2 = Feature.PLAYBACK;
                LifecycleOwner viewLifecycleOwner3 = detailsFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
                // Same gate as case 2. The only difference is code 2 for the
                // DetailsFragmentAction.
                FeatureGate.checkAccess(contextRequireContext3, featureGateManager2, feature2, LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), new DetailsFragmentAction(detailsFragment, 2));
                return;
            case 4:
                String trailerKey = detailsFragment.trailerKey;
                // A null or blank key means there is no trailer to play, so the user sees a toast.
                if (trailerKey == null || StringsKt.isBlank(trailerKey)) {
                    Toast.makeText(detailsFragment.requireContext(), "No trailer available", Toast.LENGTH_SHORT).show();
                } else {
                    Context trailerContext = detailsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(trailerContext, "requireContext(...)");
                    PreferencesRepository preferencesRepository = detailsFragment.preferencesRepository;
                    if (preferencesRepository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferencesRepository");
                        throw null;
                    }
                    // The player choice is read from preferences on every click, so a changed
                    // setting applies to the next click.
                    PreferencesRepository.TrailerPlayer trailerPlayer = preferencesRepository.getTrailerPlayer();
                    ContentItem logoItem = detailsFragment.contentItem;
                    String logoUrl = logoItem != null ? logoItem.getLogoUrl() : null;
                    ContentItem backdropItem = detailsFragment.contentItem;
                    // The logo and backdrop URLs are null when no content item is loaded.
                    TrailerLauncher.launch(trailerContext, trailerKey, trailerPlayer, logoUrl, backdropItem != null ? backdropItem.getBackdropUrl() : null);
                }
                return;
            default:
                ContentItem menuContentItem = detailsFragment.contentItem;
                // With no item there is no menu to show, so the click does nothing. An unset
                // contextMenuHelper throws instead.
                if (menuContentItem != null) {
                    ContextMenuController contextMenuController = detailsFragment.contextMenuHelper;
                    if (contextMenuController != null) {
                        contextMenuController.showMenu(menuContentItem, null);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contextMenuHelper");
                        throw null;
                    }
                }
                return;
        }
    }
}
