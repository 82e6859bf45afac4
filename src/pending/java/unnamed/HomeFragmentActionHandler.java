/*
 * Adapts four HomeFragment actions to a single three-argument Kotlin function, so each callback
 * site gets an instance bound to the fragment and a case number. invoke casts the three untyped
 * arguments according to the case, checks the ones that must not be null, performs the action and
 * always returns Unit. Case 0 launches work in the view's lifecycle scope, case 1 updates a row
 * setting through the view model, case 2 opens an image picker, and any other number reports card
 * activity to the content-card listener.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.tmdb.TMDBImages;
import com.quadevex.ps.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches one of several HomeFragment callbacks, selected by {@code caseId}.
 */
public final class HomeFragmentActionHandler implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 falls to the card-activity
     * branch.
     */
    public final int caseId;
    public final HomeFragment fragment;

    public HomeFragmentActionHandler(HomeFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int caseId = this.caseId;
        HomeFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                {
                    // Unboxing casts: a null or wrongly typed argument throws here, before any
                    // work is done.
                    int index = (Integer) first;
                    ContentItem.ItemType type = (ContentItem.ItemType) second;
                    boolean flag = (Boolean) third;
                    int stateFlags = HomeFragment.stateFlags;
                    Intrinsics.checkNotNullParameter(type, "type");
                    HomeFragment homeFragment = this.fragment;
                    // getViewLifecycleOwner requires the fragment's view to exist, so this case is
                    // only valid between view creation and destruction; the launched block is
                    // cancelled along with the view's lifecycle scope.
                    LifecycleOwner viewLifecycleOwner = homeFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null,
                            new HomeFragmentLaunchBlock(homeFragment, index, type, flag, null), 3);
                    return unit;
                }
            case 1:
                {
                    String rowConfigId = (String) first;
                    String key = (String) second;
                    String value = (String) third;
                    int stateFlags = HomeFragment.stateFlags;
                    // Only the row id is checked; key and value may be null and are passed to the
                    // view model as given.
                    Intrinsics.checkNotNullParameter(rowConfigId, "rowConfigId");
                    fragment.getViewModel().updateRowConfig(rowConfigId, key, value);
                    return unit;
                }
            case 2:
                {
                    ContentItem item = (ContentItem) first;
                    String imageType = (String) second;
                    TMDBImages images = (TMDBImages) third;
                    int stateFlags = HomeFragment.stateFlags;
                    Intrinsics.checkNotNullParameter(item, "item");
                    Intrinsics.checkNotNullParameter(imageType, "imageType");
                    Intrinsics.checkNotNullParameter(images, "images");
                    // Both checks guard the dialog: the child fragment manager is only usable
                    // while the fragment is added, and the tag lookup stops a second picker from
                    // being shown while one is already present.
                    if (fragment.isAdded() && fragment.getChildFragmentManager().findFragmentByTag("image_picker") == null) {
                        ImagePickerDialog.Companion.newInstance(item.getTmdbId(), imageType, images)
                                .show(fragment.getChildFragmentManager(), "image_picker");
                    }
                    return unit;
                }
            default:
                {
                    ContentItem item = (ContentItem) first;
                    View cardView = (View) second;
                    boolean active = (Boolean) third;
                    int stateFlags = HomeFragment.stateFlags;
                    Intrinsics.checkNotNullParameter(item, "item");
                    Intrinsics.checkNotNullParameter(cardView, "cardView");
                    // A missing listener silently drops the event in either direction; inactive
                    // notifications carry neither the item nor the view.
                    if (active) {
                        ContentCardListener listener = fragment.contentCardListener;
                        if (listener != null) {
                            listener.onCardActive(item, cardView);
                        }
                    } else {
                        ContentCardListener listener = fragment.contentCardListener;
                        if (listener != null) {
                            listener.onCardInactive();
                        }
                    }
                    return unit;
                }
        }
    }
}
