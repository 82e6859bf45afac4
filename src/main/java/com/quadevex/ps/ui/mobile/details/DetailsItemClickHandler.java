/*
 * Handles taps on the mobile details screen, with the kind fixed at construction deciding what a
 * tap does. Kind 0 starts a shuffle for a content item in a coroutine tied to the fragment's view.
 * Kinds 1 and 2 open another item's details page. Any other kind treats the argument as a cast
 * member and opens that person's actor page. Each navigation builds an ArgumentsProvider and
 * passes its getPosition value and argument bundle to the fragment's NavController.
 */
package com.quadevex.ps.ui.mobile.details;

import androidx.lifecycle.LifecycleOwnerKt;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.tmdb.TMDBCast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.ArgumentsProvider;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DetailsItemClickHandler implements Function1<Object, Unit> {
    public final int kind;
    public final MobileDetailsFragment fragment;

    public DetailsItemClickHandler(MobileDetailsFragment mobileDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = mobileDetailsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        MobileDetailsFragment mobileDetailsFragment = this.fragment;
        Unit unitValue = Unit.INSTANCE;
        // The argument must match the kind, a ContentItem for 0 to 2 and a TMDBCast otherwise; any
        // other type fails its cast with ClassCastException.
        switch (this.kind) {
            case 0:
                ContentItem contentItem = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(contentItem, "item");
                // The view's lifecycle scope cancels the shuffle coroutine once the view is
                // destroyed, so handleShuffleClick cannot keep running against a view that is
                // gone.
                LifecycleOwner viewLifecycleOwner = mobileDetailsFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The item is copied into a final local so that the coroutine lambda can capture
                // it.
                final ContentItem shuffleItem = contentItem;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShuffleClickHandlerKt.handleShuffleClick(mobileDetailsFragment, shuffleItem, continuation));
                return unitValue;
            case 1:
                ContentItem detailsItem = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(detailsItem, "item");
                int tmdbId = detailsItem.getTmdbId();
                String contentType = detailsItem.getItemType().name();
                Intrinsics.checkNotNullParameter(contentType, "contentType");
                ArgumentsProvider detailsAction = new MobileDetailsDirections.ToDetailsAction(detailsItem, contentType, tmdbId);
                NavHostFragment.findNavController(mobileDetailsFragment).navigate(detailsAction.getPosition(), detailsAction.getArguments());
                return unitValue;
            case 2:
                ContentItem targetItem = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(targetItem, "item");
                int targetTmdbId = targetItem.getTmdbId();
                String targetType = targetItem.getItemType().name();
                Intrinsics.checkNotNullParameter(targetType, "contentType");
                // Kind 2 builds the same ToDetailsAction as kind 1 from the item's type name and
                // TMDB id.
                ArgumentsProvider targetDetailsAction = new MobileDetailsDirections.ToDetailsAction(targetItem, targetType, targetTmdbId);
                NavHostFragment.findNavController(mobileDetailsFragment).navigate(targetDetailsAction.getPosition(), targetDetailsAction.getArguments());
                return unitValue;
            default:
                TMDBCast tMDBCast = (TMDBCast) obj;
                Intrinsics.checkNotNullParameter(tMDBCast, "person");
                // The cast member's id is passed as the person id of the actor action.
                int personId = tMDBCast.getId();
                String personName = tMDBCast.getName();
                // A missing name becomes an empty string so the actor action always receives a
                // non-null name.
                String actorName = personName == null ? "" : personName;
                // The actor action also carries the details screen's own content item, which may
                // be null if the fragment has none.
                ArgumentsProvider actorAction = new MobileDetailsDirections.ToActorAction(mobileDetailsFragment.getContentItem(), actorName, personId);
                NavHostFragment.findNavController(mobileDetailsFragment).navigate(actorAction.getPosition(), actorAction.getArguments());
                return unitValue;
        }
    }
}
