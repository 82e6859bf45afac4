/*
 * Routes three-argument callbacks from the TV shows screen into a TvShowsFragment; kind, fixed at
 * construction, decides how the untyped arguments are cast and used. Kind 0 starts a
 * TvShowsItemTask coroutine with an index, item type and flag. Kind 1 forwards card focus changes
 * to the fragment's cardListener, and kind 2 asks the view model to change a row's section type.
 * Any other kind opens an image picker, and every path returns UnitValue.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.tmdb.TMDBImages;
import com.quadevex.ps.ui.tvshows.TvShowsFragment;

public final class TvShowsCallbacks implements TriFunction {
    // Selects which fragment callback this instance handles.
    public final int kind;
    public final TvShowsFragment fragment;

    public TvShowsCallbacks(TvShowsFragment tvShowsFragment, int i) {
        this.kind = i;
        this.fragment = tvShowsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // Each case casts the arguments in its own fixed order, so arguments built for
                // another kind fail the cast, and a null Integer or Boolean fails on unboxing.
                int intValue = (Integer) obj;
                ContentItem.ItemType type = (ContentItem.ItemType) obj2;
                boolean booleanValue = (Boolean) obj3;
                KotlinChecks.checkNotNullParameter(type, "type");
                TvShowsFragment tvShowsFragment = this.fragment;
                LifecycleHolder viewLifecycleOwner = tvShowsFragment.getViewLifecycleOwner();
                KotlinChecks.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineBuilders.startWithDefaults$default(androidx.lifecycle.s.a(viewLifecycleOwner), null, null,
                        new TvShowsItemTask(tvShowsFragment, intValue, type, booleanValue, null), 3);
                break;
            }
            case 1: {
                ContentItem item = (ContentItem) obj;
                View cardView = (View) obj2;
                boolean booleanValue = (Boolean) obj3;
                KotlinChecks.checkNotNullParameter(item, "item");
                KotlinChecks.checkNotNullParameter(cardView, "cardView");
                TvShowsFragment tvShowsFragment = this.fragment;
                // A true flag sends the item and view to onCardFocused, and false calls
                // onCardUnfocused; with no cardListener set, neither happens.
                if (booleanValue) {
                    ContentCardListener contentCardListener = tvShowsFragment.cardListener;
                    if (contentCardListener != null) {
                        contentCardListener.onCardFocused(item, cardView);
                    }
                } else {
                    ContentCardListener contentCardListener2 = tvShowsFragment.cardListener;
                    if (contentCardListener2 != null) {
                        contentCardListener2.onCardUnfocused();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                String rowConfigId = (String) obj;
                String sectionTypeId2 = (String) obj2;
                String tmdbType2 = (String) obj3;
                // Only rowConfigId is null-checked; sectionTypeId2 and tmdbType2 go to the view
                // model as given.
                KotlinChecks.checkNotNullParameter(rowConfigId, "rowConfigId");
                this.fragment.getViewModel().changeRowSectionType(rowConfigId, sectionTypeId2, tmdbType2);
                break;
            }
            default: {
                ContentItem item2 = (ContentItem) obj;
                String imageType = (String) obj2;
                TMDBImages images = (TMDBImages) obj3;
                KotlinChecks.checkNotNullParameter(item2, "item");
                KotlinChecks.checkNotNullParameter(imageType, "imageType");
                KotlinChecks.checkNotNullParameter(images, "images");
                TvShowsFragment host = this.fragment;
                // Proceeds only while the fragment is added and the child manager's af call for
                // the image_picker tag returns null; the dialog is then shown under that same tag.
                if (host.isAdded() && host.getChildFragmentManager().af("image_picker") == null) {
                    ((ImagePickerDialogFragment.Factory) null).newInstance(item2.getTmdbId(), imageType, images).show(host.getChildFragmentManager(), "image_picker");
                }
                return UnitValue.INSTANCE;
            }
        }
        // Cases 0 and 2 break out to this shared return.
        return UnitValue.INSTANCE;
    }
}
