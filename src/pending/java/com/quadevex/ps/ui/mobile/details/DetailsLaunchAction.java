package com.quadevex.ps.ui.mobile.details;

import androidx.lifecycle.LifecycleOwnerKt;

import com.quadevex.ps.data.model.ContentItem;

import unnamed.CoroutineBuilders;
import unnamed.HasLifecycle;
import unnamed.Intrinsics;
import unnamed.NavigationHelper;
import unnamed.ResultProvider;
import unnamed.UnitValue;

/**
 * Deferred action on the details screen. Kind 0 launches the shuffle handler in the view lifecycle
 * scope, and any other kind opens the sources screen for the whole item.
 */
public final class DetailsLaunchAction implements ResultProvider {
    public final int kind;
    public final MobileDetailsFragment fragment;
    public final ContentItem contentItem;

    public DetailsLaunchAction(MobileDetailsFragment mobileDetailsFragment, ContentItem contentItem, int i) {
        this.kind = i;
        this.fragment = mobileDetailsFragment;
        this.contentItem = contentItem;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MobileDetailsFragment mobileDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                HasLifecycle viewLifecycleOwner = mobileDetailsFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new ShuffleClickHandler(this.contentItem, mobileDetailsFragment, null), 3);
                break;
            default:
                ContentItem contentItem = this.contentItem;
                Intrinsics.checkNotNullParameter(contentItem, "contentItem");
                // Here -1 for season and episode and a null air date take the place of the real
                // numbers that EpisodeNavigationAction sends.
                NavigationHelper.navigate(mobileDetailsFragment, new MobileDetailsDirections.ToSourcesAction(contentItem, -1, -1, (String) null, 0L, true));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
