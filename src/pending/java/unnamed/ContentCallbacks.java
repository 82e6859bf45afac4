/*
 * Routes TV show screen events to the owning fragment through one SingleArgFunction. callbackId
 * chooses the behavior: shuffle a show's episodes, refresh the hero area, store a selected
 * position, handle a selected row, switch main tabs or open settings, or open an item with resume.
 * Each branch casts its argument to the type that case expects, so a mismatched id and argument
 * raises ClassCastException. Every branch returns UnitValue.INSTANCE unless it throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quadevex.ps.MainActivity;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.settings.SettingsActivity;
import com.quadevex.ps.ui.tvshows.TvShowsFragment;

/* One class serves several TV show screen callbacks; callbackId picks which one runs. */
public final class ContentCallbacks implements SingleArgFunction {
    /**
     * Fixed at construction. Values 0 to 5 select their own case, and any other value falls to the
     * default, which opens the item.
     */
    public final int callbackId;
    public final TvShowsFragment fragment;

    public ContentCallbacks(TvShowsFragment tvShowsFragment, int i) {
        this.callbackId = i;
        this.fragment = tvShowsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.callbackId) {
            // Only TV show items start work; other item types return at once. The shuffle runs as
            // a coroutine on the view lifecycle scope, so it is cancelled when the fragment's view
            // is destroyed.
            case 0:
                ContentItem contentItem = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(contentItem, "item");
                if (contentItem.getItemType() == ContentItem.ItemType.TV_SHOW) {
                    TvShowsFragment tvShowsFragment = this.fragment;
                    LifecycleOwner viewLifecycleOwner = tvShowsFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new ShuffleEpisodesLambda(contentItem, tvShowsFragment, null), 3);
                }
                return UnitValue.INSTANCE;
            case 1:
                ContentItem contentItem2 = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(contentItem2, "content");
                contentItem2.getTitle();
                TvShowsFragment tvShowsFragment2 = this.fragment;
                BackdropController backgroundController = tvShowsFragment2.heroBackgroundController;
                if (backgroundController != null) {
                    // Uses the poster URL when the item has no backdrop URL, and passes the
                    // default background drawable along with it.
                    String backdropUrl = contentItem2.getBackdropUrl();
                    backgroundController.loadBackdrop(backdropUrl == null ? contentItem2.getPosterUrl() : backdropUrl, tvShowsFragment2.requireContext().getDrawable(com.quadevex.ps.R.drawable.default_background), null);
                    // The trailer controller is optional and skipped when null. The background
                    // controller and the content animator throw if they have not been set.
                    HeroTrailerController trailerController = tvShowsFragment2.heroTrailerController;
                    if (trailerController != null) {
                        trailerController.show(contentItem2);
                    }
                    ViewFadeController contentAnimator = tvShowsFragment2.heroContentAnimator;
                    if (contentAnimator != null) {
                        // The fade-out receives an ActionTask built from the fragment, the item
                        // and the code 18. The break then reaches the shared return.
                        contentAnimator.fadeOut(new ActionTask(tvShowsFragment2, contentItem2, 18));
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("heroContentAnimator");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("heroBackgroundController");
                    throw null;
                }
            case 2:
                // The argument must be a boxed Integer; a null value throws when unboxed.
                this.fragment.getViewModel().setSelectedPosition(((Integer) obj).intValue());
                break;
            case 3:
                // Cases 3 and 5 both forward the row to onRowSelected, so either id behaves the
                // same.
                ContentRow contentRow = (ContentRow) obj;
                Intrinsics.checkNotNullParameter(contentRow, "row");
                this.fragment.onRowSelected(contentRow);
                break;
            case 4:
                SideMenu.Section section = (SideMenu.Section) obj;
                Intrinsics.checkNotNullParameter(section, "section");
                // Branches on the enum ordinal: 0 search tab, 1 home, 2 movies, 4 library, 5
                // settings screen. Ordinal 3 does nothing and any other ordinal throws
                // UnmatchedCaseException.
                int ordinal = section.ordinal();
                Fragment hostFragment = this.fragment;
                MainActivity mainActivity2 = null;
                if (ordinal == 0) {
                    // Tabs switch only when the fragment is attached to a MainActivity. If
                    // getActivity returns null or another activity type, the event is ignored.
                    FragmentActivity requireActivity = hostFragment.getActivity();
                    if (requireActivity instanceof MainActivity) {
                        mainActivity2 = (MainActivity) requireActivity;
                    }
                    if (mainActivity2 != null) {
                        mainActivity2.selectTab(MainActivity.Tab.SEARCH);
                    }
                } else if (ordinal == 1) {
                    FragmentActivity requireActivity2 = hostFragment.getActivity();
                    if (requireActivity2 instanceof MainActivity) {
                        mainActivity2 = (MainActivity) requireActivity2;
                    }
                    if (mainActivity2 != null) {
                        mainActivity2.selectTab(MainActivity.Tab.HOME);
                    }
                } else if (ordinal == 2) {
                    FragmentActivity requireActivity3 = hostFragment.getActivity();
                    if (requireActivity3 instanceof MainActivity) {
                        mainActivity2 = (MainActivity) requireActivity3;
                    }
                    if (mainActivity2 != null) {
                        mainActivity2.selectTab(MainActivity.Tab.MOVIES);
                    }
                } else if (ordinal == 4) {
                    FragmentActivity requireActivity4 = hostFragment.getActivity();
                    if (requireActivity4 instanceof MainActivity) {
                        mainActivity2 = (MainActivity) requireActivity4;
                    }
                    if (mainActivity2 != null) {
                        mainActivity2.selectTab(MainActivity.Tab.LIBRARY);
                    }
                } else if (ordinal == 5) {
                    // Settings opens as a separate activity rather than a tab; requireContext
                    // throws if the fragment is detached.
                    hostFragment.startActivity(new Intent(hostFragment.requireContext(), SettingsActivity.class));
                } else if (ordinal != 3) {
                    throw new UnmatchedCaseException(0);
                }
                return UnitValue.INSTANCE;
            case 5:
                ContentRow contentRow2 = (ContentRow) obj;
                Intrinsics.checkNotNullParameter(contentRow2, "row");
                this.fragment.onRowSelected(contentRow2);
                break;
            default:
                // Handles every id outside 0 to 5. It opens the item with resume through
                // ContentNavigator using the fragment's context, which requires the fragment to be
                // attached.
                ContentItem contentItem3 = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(contentItem3, "item");
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                ContentNavigator.openWithResume(requireContext, contentItem3, null);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
