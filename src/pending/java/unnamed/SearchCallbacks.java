/*
 * Dispatches Function3 calls for SearchFragment by kind and always returns UnitValue.INSTANCE.
 * Kind 0 starts a SearchWatchedClickJob tied to the view lifecycle. Any other kind takes the first
 * argument as a ContentItem and changes the background backdrop, keeping the last URL in
 * currentBackdropUrl between calls.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.search.SearchFragment;

public final class SearchCallbacks implements Function3 {
    public final int kind;
    public final SearchFragment fragment;

    public SearchCallbacks(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        SearchFragment searchFragment = this.fragment;
        switch (i) {
            case 0:
                int intValue = (Integer) obj;
                ContentItem.ItemType type = (ContentItem.ItemType) obj2;
                // Unboxing throws NullPointerException if the Integer or Boolean argument is null.
                boolean booleanValue = (Boolean) obj3;
                Intrinsics.g(type, "type");
                ViewLifecycleOwner viewLifecycleOwner = searchFragment.getViewLifecycleOwner();
                Intrinsics.f(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineLauncher.launch(androidx.lifecycle.s.a(viewLifecycleOwner), null, null, new SearchWatchedClickJob(searchFragment, intValue, type, booleanValue, null), 3);
                break;
            default:
                // This branch reads only the first argument and ignores the other two; items that
                // fail isContent leave everything unchanged.
                ContentItem contentItem = (ContentItem) obj;
                Intrinsics.g(contentItem, "item");
                if (contentItem.isContent()) {
                    String backdropUrl = contentItem.getBackdropUrl();
                    if (!Intrinsics.b(backdropUrl, searchFragment.currentBackdropUrl)) {
                        // The URL is stored before any view work, so the next call's Intrinsics.b
                        // test already sees it, whichever branch below runs.
                        searchFragment.currentBackdropUrl = backdropUrl;
                        // A null URL, or one for which StringsKt.ab holds, fades the background
                        // out to alpha 0 over 300 ms instead of loading an image.
                        if (backdropUrl == null || StringsKt.ab(backdropUrl)) {
                            // Every read of backgroundImageView reaches throw null when the view
                            // is unset.
                            View view = searchFragment.backgroundImageView;
                            if (view != null) {
                                view.animate().alpha(0.0f).setDuration(300).start();
                            } else {
                                Intrinsics.n("backgroundImageView");
                                throw null;
                            }
                        } else {
                            // The request carries FadeTransitions.crossFade(400) and is applied to
                            // backgroundImageView through ah.
                            ImageRequest request = com.bumptech.glide.a.c(searchFragment.getContext()).d(searchFragment).n(backdropUrl).an(FadeTransitions.crossFade(400));
                            ImageView imageView = searchFragment.backgroundImageView;
                            if (imageView == null) {
                                Intrinsics.n("backgroundImageView");
                                throw null;
                            }
                            request.ah(imageView);
                            View view2 = searchFragment.backgroundImageView;
                            if (view2 == null) {
                                Intrinsics.n("backgroundImageView");
                                throw null;
                            }
                            // Alpha rises to 0.3 over 400 ms only when it is below 0.3, for
                            // example at 0 after an earlier fade-out; at 0.3 or higher it is left
                            // as it is.
                            if (view2.getAlpha() < 0.3f) {
                                View view3 = searchFragment.backgroundImageView;
                                if (view3 == null) {
                                    Intrinsics.n("backgroundImageView");
                                    throw null;
                                }
                                view3.animate().alpha(0.3f).setDuration(400).start();
                            }
                        }
                    }
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
