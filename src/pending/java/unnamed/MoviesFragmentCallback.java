/*
 * Routes one callback argument to a MoviesFragment handler, with the branch chosen by an integer
 * id fixed at construction. The item's type depends on the id: Integer for 0, ContentRow for 1 and
 * 4, ContentItem for 2 and for the default branch, and RowsDelegate.Section for 3, and a mismatch
 * throws ClassCastException. The branches store the selected index, pass a row click to the
 * fragment, refresh the hero area, switch screens through the host MainActivity or open the
 * details screen. Each branch that completes returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quadevex.ps.MainActivity;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.movies.MoviesFragment;
import com.quadevex.ps.ui.settings.SettingsActivity;

public final class MoviesFragmentCallback implements SingleArgFunction {
    /**
     * Picks the branch in invoke; any id outside 0 through 4 opens the details screen.
     */
    public final int id;
    public final MoviesFragment fragment;

    public MoviesFragmentCallback(MoviesFragment moviesFragment, int id) {
        this.id = id;
        this.fragment = moviesFragment;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.id) {
            case 0: {
                // The item must be a non-null Integer, or unboxing throws.
                int index = (Integer) item;
                this.fragment.getViewModel().setSelectedIndex(index);
                break;
            }
            case 1: {
                ContentRow row = (ContentRow) item;
                this.fragment.onRowClick(row);
                break;
            }
            case 2: {
                ContentItem content = (ContentItem) item;
                content.getTitle();
                MoviesFragment fragment = this.fragment;
                HeroBackgroundController heroBackgroundController = fragment.heroBackgroundController;
                String backdropUrl = content.getBackdropUrl();
                // Uses the poster URL when there is no backdrop, so an item with only a poster
                // still gets a background image.
                heroBackgroundController.update(backdropUrl == null ? content.getPosterUrl() : backdropUrl,
                        fragment.requireContext().getDrawable(com.quadevex.ps.R.drawable.default_background), null);
                HeroContentBinder heroContentBinder = fragment.heroContentBinder;
                // The binder may be null and is skipped if so; the background controller and
                // animator are used without a check.
                if (heroContentBinder != null) {
                    heroContentBinder.bind(content);
                }
                HeroContentAnimator heroContentAnimator = fragment.heroContentAnimator;
                heroContentAnimator.animate(new HeroContentUpdate(fragment, content, 13));
                break;
            }
            case 3: {
                RowsDelegate.Section section = (RowsDelegate.Section) item;
                Fragment fragment = this.fragment;
                // Switches on ordinal, so the case numbers follow the declaration order of the
                // Section constants.
                switch (section.ordinal()) {
                    case 0:
                        navigateTo(fragment, MainActivity.Screen.SEARCH);
                        break;
                    // Ordinal 1 goes to HOME here, while HomeFragmentCallback uses that ordinal to
                    // toggle its panels.
                    case 1:
                        navigateTo(fragment, MainActivity.Screen.HOME);
                        break;
                    // Ordinal 2, which HomeFragmentCallback maps to MOVIES, does nothing here.
                    case 2:
                        break;
                    case 3:
                        navigateTo(fragment, MainActivity.Screen.TV_SHOWS);
                        break;
                    case 4:
                        navigateTo(fragment, MainActivity.Screen.LIBRARY);
                        break;
                    case 5:
                        // Settings is a separate activity, started directly and not through
                        // MainActivity.navigateTo.
                        fragment.startActivity(new Intent(fragment.requireContext(), SettingsActivity.class));
                        break;
                    default:
                        throw new UnmatchedBranchException(0);
                }
                // Returns early with the same value as the shared return at the end.
                return UnitValue.INSTANCE;
            }
            case 4: {
                ContentRow row = (ContentRow) item;
                this.fragment.onRowClick(row);
                break;
            }
            default: {
                ContentItem content = (ContentItem) item;
                // requireContext throws IllegalStateException if the fragment is not attached.
                Context context = this.fragment.requireContext();
                DetailsLauncher.open(context, content, null);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    // Switches the host MainActivity to the given screen, if the fragment is attached to one.
    private static void navigateTo(Fragment fragment, MainActivity.Screen screen) {
        MainActivity activity = null;
        FragmentActivity hostActivity = fragment.getActivity();
        // A detached fragment or a host other than MainActivity makes navigation do nothing.
        if (hostActivity instanceof MainActivity) {
            activity = (MainActivity) hostActivity;
        }
        if (activity != null) {
            activity.navigateTo(screen);
        }
    }
}
