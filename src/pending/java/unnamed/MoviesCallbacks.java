/*
 * Dispatches Function3 calls for MoviesFragment by kind, casting the three Object arguments to the
 * types each branch expects and always returning UnitValue.INSTANCE. Kind 0 starts a
 * MoviesWatchedClickJob, 1 shows or hides the trailer preview as a card gains or loses focus, 2
 * hands row settings to the view model, and any other kind opens the image picker dialog.
 */
package unnamed;

import android.view.View;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.tmdb.TMDBImages;
import com.quadevex.ps.ui.movies.MoviesFragment;

public final class MoviesCallbacks implements Function3 {
    public final int kind;
    public final MoviesFragment fragment;

    public MoviesCallbacks(MoviesFragment moviesFragment, int i) {
        this.kind = i;
        this.fragment = moviesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        MoviesFragment moviesFragment = this.fragment;
        switch (i) {
            case 0:
                // Unboxing throws NullPointerException if the Integer or Boolean argument is null.
                int intValue = (Integer) obj;
                ContentItem.ItemType type = (ContentItem.ItemType) obj2;
                boolean watched = (Boolean) obj3;
                Intrinsics.g(type, "type");
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so this kind must be invoked while the view exists.
                ViewLifecycleOwner viewLifecycleOwner = moviesFragment.getViewLifecycleOwner();
                Intrinsics.f(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineLauncher.launch(androidx.lifecycle.s.a(viewLifecycleOwner), null, null, new MoviesWatchedClickJob(moviesFragment, intValue, type, watched, null), 3);
                break;
            case 1:
                ContentItem item = (ContentItem) obj;
                View cardView = (View) obj2;
                boolean hasFocus = (Boolean) obj3;
                Intrinsics.g(item, "item");
                Intrinsics.g(cardView, "cardView");
                // With no trailerPreviewController, both gaining and losing focus do nothing.
                if (hasFocus) {
                    ContentCardListener contentCardListener = moviesFragment.trailerPreviewController;
                    if (contentCardListener != null) {
                        contentCardListener.showPreview(item, cardView);
                        break;
                    }
                } else {
                    ContentCardListener contentCardListener2 = moviesFragment.trailerPreviewController;
                    if (contentCardListener2 != null) {
                        contentCardListener2.hidePreview();
                        break;
                    }
                }
                break;
            case 2:
                String rowConfigId = (String) obj;
                String rowValue = (String) obj2;
                String rowExtra = (String) obj3;
                // rowValue and rowExtra bypass Intrinsics.g and reach updateRowConfig unchanged.
                Intrinsics.g(rowConfigId, "rowConfigId");
                moviesFragment.getViewModel().updateRowConfig(rowConfigId, rowValue, rowExtra);
                break;
            default:
                ContentItem contentItem = (ContentItem) obj;
                String imageType = (String) obj2;
                TMDBImages images = (TMDBImages) obj3;
                Intrinsics.g(contentItem, "item");
                Intrinsics.g(imageType, "imageType");
                Intrinsics.g(images, "images");
                // isAdded is tested first because getChildFragmentManager throws on a fragment
                // that is not attached; the af lookup and show both use the image_picker tag.
                if (moviesFragment.isAdded() && moviesFragment.getChildFragmentManager().af("image_picker") == null) {
                    ImagePickerDialog.Factory.newInstance(contentItem.getTmdbId(), imageType, images).show(moviesFragment.getChildFragmentManager(), "image_picker");
                    break;
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
