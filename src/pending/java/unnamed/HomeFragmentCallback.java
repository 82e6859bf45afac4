/*
 * Routes one callback argument to a HomeFragment handler, with the branch chosen by an integer id
 * fixed at construction, so one class serves several listeners on the same fragment. The item's
 * runtime type depends on the id: ContentItem, ContentRow, Integer, RowsDelegate.Section or
 * Boolean, and a mismatch throws ClassCastException. The branches open a TV show in a coroutine,
 * open the details screen, refresh the hero area, store the selected index, switch screens through
 * the host MainActivity or reload the rows. Each branch that completes returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quadevex.ps.MainActivity;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.home.HomeFragment;
import com.quadevex.ps.ui.settings.SettingsActivity;

public final class HomeFragmentCallback implements SingleArgFunction {
    /**
     * Picks the branch in invoke; any id outside 0 through 8 reaches the default branch.
     */
    public final int id;
    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment homeFragment, int id) {
        this.id = id;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object item) {
        HomeFragment fragment = this.fragment;
        switch (this.id) {
            case 0: {
                ContentItem content = (ContentItem) item;
                // Only TV shows are acted on; any other item type passes through this branch
                // without effect.
                if (content.getItemType() == ContentItem.ItemType.TV_SHOW) {
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    // Starts OpenTvShowTask as a coroutine in a scope taken from the view
                    // lifecycle owner, tying the work to the fragment's view rather than to the
                    // fragment.
                    CoroutineBuilders.launch(androidx.lifecycle.s.a(viewLifecycleOwner), null, null,
                            new OpenTvShowTask(content, fragment, null), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ContentRow row = (ContentRow) item;
                fragment.onRowClick(row);
                return UnitValue.INSTANCE;
            }
            case 2: {
                ContentItem content = (ContentItem) item;
                Context context = fragment.requireContext();
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this branch needs an attached fragment.
                DetailsLauncher.open(context, content, null);
                return UnitValue.INSTANCE;
            }
            case 3: {
                ContentItem content = (ContentItem) item;
                content.getTitle();
                // Prefers the backdrop image and falls back to the poster; for example, an item
                // with a poster URL but no backdrop shows its poster.
                String backdropUrl = content.getBackdropUrl();
                if (backdropUrl == null) {
                    backdropUrl = content.getPosterUrl();
                }
                HeroBackgroundController heroBackgroundController = fragment.heroBackgroundController;
                heroBackgroundController.update(backdropUrl,
                        ContextResources.getDrawable(fragment.requireContext(), com.quadevex.ps.R.drawable.default_background),
                        null);
                HeroContentBinder heroContentBinder = fragment.heroContentBinder;
                // The binder may be null and is skipped if so, while the background controller and
                // animator are used without a null check.
                if (heroContentBinder != null) {
                    heroContentBinder.bind(content);
                }
                HeroContentAnimator heroContentAnimator = fragment.heroContentAnimator;
                heroContentAnimator.animate(new HeroContentUpdate(fragment, content, 9));
                return UnitValue.INSTANCE;
            }
            case 4: {
                int index = (Integer) item;
                // The item must be a non-null Integer, or unboxing throws.
                fragment.getViewModel().setSelectedIndex(index);
                return UnitValue.INSTANCE;
            }
            case 5: {
                ContentRow row = (ContentRow) item;
                fragment.onRowClick(row);
                return UnitValue.INSTANCE;
            }
            case 6: {
                RowsDelegate.Section section = (RowsDelegate.Section) item;
                // Switches on ordinal, so the case numbers follow the declaration order of the
                // Section constants.
                switch (section.ordinal()) {
                    case 0:
                        navigateTo(fragment, MainActivity.Screen.SEARCH);
                        break;
                    case 1: {
                        // Ordinal 1 changes no screen; it hides the menu panel and shows the
                        // content panel inside this fragment.
                        HomeBinding binding = fragment.binding;
                        binding.menuPanel.setVisibility(View.GONE);
                        HomeBinding currentBinding = fragment.binding;
                        currentBinding.contentPanel.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 2:
                        navigateTo(fragment, MainActivity.Screen.MOVIES);
                        break;
                    case 3:
                        navigateTo(fragment, MainActivity.Screen.TV_SHOWS);
                        break;
                    case 4:
                        navigateTo(fragment, MainActivity.Screen.LIBRARY);
                        break;
                    case 5:
                        // Settings is a separate activity, started directly rather than through
                        // MainActivity.navigateTo.
                        fragment.startActivity(new Intent(fragment.requireContext(), SettingsActivity.class));
                        break;
                    default:
                        // Reachable only if Section has more than six constants.
                        throw new UnmatchedBranchException(0);
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                Boolean reload = (Boolean) item;
                // Rows reload only on true; false does nothing, and a null Boolean throws on
                // unboxing.
                if (reload) {
                    RowsDelegate rowsDelegate = fragment.rowsDelegate;
                    rowsDelegate.reload();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                // Handled exactly like id 7.
                Boolean reload = (Boolean) item;
                if (reload) {
                    RowsDelegate rowsDelegate = fragment.rowsDelegate;
                    rowsDelegate.reload();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Boolean flag = (Boolean) item;
                if (flag) {
                    fragment.getClass();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    // Switches the host MainActivity to the given screen, if the fragment is attached to one.
    private static void navigateTo(Fragment fragment, MainActivity.Screen screen) {
        MainActivity activity = null;
        FragmentActivity hostActivity = fragment.getActivity();
        // getActivity returns null when the fragment is detached, and the host may not be a
        // MainActivity; in either case navigation does nothing.
        if (hostActivity instanceof MainActivity) {
            activity = (MainActivity) hostActivity;
        }
        if (activity != null) {
            activity.navigateTo(screen);
        }
    }
}
