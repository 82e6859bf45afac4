package com.quadevex.ps.ui.mobile.details;

import androidx.lifecycle.LifecycleOwnerKt;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.tmdb.TMDBCast;

import unnamed.CoroutineBuilders;
import unnamed.HasLifecycle;
import unnamed.Intrinsics;
import unnamed.NavigationHelper;
import unnamed.SingleArgFunction;
import unnamed.UnitValue;

/**
 * One handler serves several lists on the details screen, chosen by kind. Kind 0 starts the
 * shuffle handler, and 1 and 2 open details for a content item. Any other value opens the actor
 * page for a cast member.
 */
public final class DetailsItemClickHandler implements SingleArgFunction {
    public final int kind;
    public final MobileDetailsFragment fragment;

    public DetailsItemClickHandler(MobileDetailsFragment mobileDetailsFragment, int i) {
        this.kind = i;
        this.fragment = mobileDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MobileDetailsFragment mobileDetailsFragment = this.fragment;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                ContentItem contentItem = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(contentItem, "item");
                HasLifecycle viewLifecycleOwner = mobileDetailsFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The coroutine runs in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new ShuffleClickHandler(contentItem, mobileDetailsFragment, null), 3);
                return unitValue;
            case 1:
                ContentItem contentItem2 = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(contentItem2, "item");
                int tmdbId = contentItem2.getTmdbId();
                String name = contentItem2.getItemType().name();
                Intrinsics.checkNotNullParameter(name, "contentType");
                NavigationHelper.navigate(mobileDetailsFragment, new MobileDetailsDirections.ToDetailsAction(contentItem2, name, tmdbId));
                return unitValue;
            case 2:
                ContentItem contentItem3 = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(contentItem3, "item");
                int tmdbId2 = contentItem3.getTmdbId();
                String name2 = contentItem3.getItemType().name();
                Intrinsics.checkNotNullParameter(name2, "contentType");
                NavigationHelper.navigate(mobileDetailsFragment, new MobileDetailsDirections.ToDetailsAction(contentItem3, name2, tmdbId2));
                return unitValue;
            default:
                // Only this branch expects a TMDBCast, while the other kinds cast to ContentItem.
                // The kind must therefore match the list the handler is attached to.
                TMDBCast tMDBCast = (TMDBCast) obj;
                Intrinsics.checkNotNullParameter(tMDBCast, "person");
                int personId = tMDBCast.getId();
                String personName = tMDBCast.getName();
                // A missing cast name becomes an empty string. The current screen's content item,
                // which may be null, is passed along with the person id.
                String actorName = personName == null ? "" : personName;
                NavigationHelper.navigate(mobileDetailsFragment, new MobileDetailsDirections.ToActorAction(mobileDetailsFragment.contentItem, actorName, personId));
                return unitValue;
        }
    }
}
