/*
 * Runs one of two actions for the content item shown on the mobile details screen, picked by the
 * kind given at construction. Kind 0 launches a shuffle for the stored item on the view lifecycle
 * scope. Any other kind opens the sources screen for the whole item, with no season or episode
 * chosen.
 */
package com.quadevex.ps.ui.mobile.details;

import androidx.lifecycle.LifecycleOwnerKt;

import com.quadevex.ps.data.model.ContentItem;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.ArgumentsProvider;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DetailsLaunchAction implements Function0<Unit> {
    public final int kind;
    public final MobileDetailsFragment fragment;
    public final ContentItem contentItem;

    public DetailsLaunchAction(MobileDetailsFragment mobileDetailsFragment, ContentItem contentItem, int kind) {
        this.kind = kind;
        this.fragment = mobileDetailsFragment;
        this.contentItem = contentItem;
    }

    @Override
    public final Unit invoke() {
        MobileDetailsFragment mobileDetailsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Binding the coroutine to the view lifecycle cancels the shuffle if the view is
                // torn down before it finishes.
                LifecycleOwner viewLifecycleOwner = mobileDetailsFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                final ContentItem shuffleItem = this.contentItem;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShuffleClickHandlerKt.handleShuffleClick(mobileDetailsFragment, shuffleItem, continuation));
                break;
            default:
                ContentItem contentItem = this.contentItem;
                Intrinsics.checkNotNullParameter(contentItem, "contentItem");
                // Season and episode are both passed as -1 and the air date as null, unlike
                // EpisodeNavigationAction, which passes the chosen episode's numbers and air date
                // with the same last two arguments.
                ArgumentsProvider action = new MobileDetailsDirections.ToSourcesAction(contentItem, -1, -1, (String) null, 0L, true);
                NavHostFragment.findNavController(mobileDetailsFragment).navigate(action.getPosition(), action.getArguments());
                break;
        }
        return Unit.INSTANCE;
    }
}
