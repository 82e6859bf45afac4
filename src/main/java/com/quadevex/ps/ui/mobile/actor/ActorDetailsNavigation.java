/*
 * Turns a tap on a content item in the mobile actor screen into navigation to that item's details
 * page. The action carries the item itself, the name of its type enum as the content type string,
 * and its TMDB id.
 */
package com.quadevex.ps.ui.mobile.actor;

import androidx.navigation.fragment.FragmentKt;

import com.quadevex.ps.data.model.ContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActorDetailsNavigation implements Function1<ContentItem, Unit> {
    public final int kind;
    public final MobileActorDetailsFragment fragment;

    public ActorDetailsNavigation(MobileActorDetailsFragment mobileActorDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = mobileActorDetailsFragment;
    }

    @Override
    public final Unit invoke(ContentItem contentItem) {
        MobileActorDetailsFragment mobileActorDetailsFragment = this.fragment;
        // Kind 0 and every other kind run the same steps, so the kind given to the constructor
        // does not change where the item leads.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(contentItem, "item");
                int tmdbId = contentItem.getTmdbId();
                // The enum constant's name is what the details screen receives as its contentType,
                // so renaming an item type constant changes this argument.
                String name = contentItem.getItemType().name();
                Intrinsics.checkNotNullParameter(name, "contentType");
                // Navigation goes through the controller that owns the actor fragment, so this
                // must run while that fragment is attached to a navigation host.
                FragmentKt.findNavController(mobileActorDetailsFragment).navigate(new MobileActorFragmentDirections.ActionMobileActorToDetails(contentItem, name, tmdbId));
                break;
            default:
                Intrinsics.checkNotNullParameter(contentItem, "item");
                int tmdbId2 = contentItem.getTmdbId();
                String name2 = contentItem.getItemType().name();
                Intrinsics.checkNotNullParameter(name2, "contentType");
                FragmentKt.findNavController(mobileActorDetailsFragment).navigate(new MobileActorFragmentDirections.ActionMobileActorToDetails(contentItem, name2, tmdbId2));
                break;
        }
        return Unit.INSTANCE;
    }
}
