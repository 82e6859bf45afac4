/*
 * One adapter object serves many listener and callback interfaces. The constructor stores a
 * delegate and a kind, and each interface method casts the delegate to the type it expects. Four
 * methods switch on kind to choose among fragments or tasks: menu clicks, refresh, accept and
 * execute. The rest ignore kind and either act on the delegate directly, as for detail actions,
 * D-pad keys and bottom navigation, or forward their arguments to a static helper on the
 * delegate's class.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.ts.SeiReader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;
import com.quadevex.ps.DetailsFragment;
import com.quadevex.ps.PlaybackActivity;
import com.quadevex.ps.R;
import com.quadevex.ps.ui.mobile.grid.MobileGridFragment;
import com.quadevex.ps.ui.mobile.home.MobileHomeFragment;
import com.quadevex.ps.ui.mobile.library.MobileLibraryFragment;
import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment;
import com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment;
import com.quadevex.ps.ui.sources.SourcesActivity;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

/**
 * Implements many listener and callback interfaces at once; the kind index selects which
 * behaviour applies to the wrapped delegate object.
 */
public final class SwitchingDelegate implements Toolbar.OnMenuItemClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        NavigationBarView.OnItemSelectedListener,
        CanvasCompat.CanvasOperation,
        ActionsRowPresenter.OnActionClickListener,
        CacheWriter.ProgressListener,
        ProgressiveMediaExtractor.Factory,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        AccessibilityCompat.TouchExplorationListener,
        AnimatableView.Listener,
        ReorderingBufferQueue.OutputConsumer,
        ListenerSet.IterationFinishedEvent,
        androidx.leanback.widget.m.a,
        Consumer,
        CriticalSectionGuard.Section,
        EventListener.Factory,
        Continuation,
        DelegateCallback {
    /**
     * Used only by the four switching methods. For onMenuItemClick, 0 means the grid and any other
     * value the library. For onRefresh, 1 means home, 3 movies and any other value TV shows. For
     * accept, 16 means the subtitle extractor and any other value the collection builder. For
     * execute, 18, 19 and 20 have their own branches and everything else falls to the default.
     */
    public final int kind;
    /**
     * Its runtime type must match what the called method casts to. A mismatch throws
     * ClassCastException at the cast.
     */
    public final Object delegate;

    public SwitchingDelegate(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void onActionClicked(ActionItem action) {
        // Ignores kind. Action id 1 opens PlaybackActivity with the fragment's content item under
        // the "content_item" extra. Any other id shows a short toast with the action's text.
        DetailsFragment fragment = (DetailsFragment) this.delegate;
        if (action.id == 1L) {
            Context context = fragment.getContext();
            Intrinsics.checkNotNull(context);
            Intent intent = new Intent(context, PlaybackActivity.class);
            intent.putExtra("content_item", fragment.contentItem);
            fragment.startActivity(intent);
            return;
        }
        Context context = fragment.getContext();
        Intrinsics.checkNotNull(context);
        Toast.makeText(context, action.toString(), 0).show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0: {
                MobileGridFragment fragment = (MobileGridFragment) this.delegate;
                // Only the sort action is handled here. Any other item returns false so it can be
                // handled elsewhere.
                if (item.getItemId() == R.id.action_sort) {
                    String sortMediaType = fragment.getViewModel().mediaType;
                    List optionsList = SortCatalog.getSortOptions(sortMediaType);
                    // With no sort options for this media type, the click is still reported as
                    // handled but no sheet appears.
                    if (optionsList.isEmpty()) {
                        return true;
                    }
                    String currentSortBy = fragment.getViewModel().sortBy;
                    String currentSortHow = fragment.getViewModel().sortHow;
                    SortCatalog.ResolvedSort resolvedDefault = SortCatalog.getDefaultSort(sortMediaType);
                    BottomSheetDialog bottomSheet = new BottomSheetDialog(fragment.requireContext());
                    LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                    // Inflated without a parent. The sheet becomes its container at setContentView
                    // below.
                    View sheetView = inflater.inflate(R.layout.bottom_sheet_sort, (ViewGroup) null);

                    TextView sheetTitle = (TextView) sheetView.findViewById(R.id.sort_sheet_title);
                    String titleArg = ((MobileGridFragmentArgs) fragment.navArgs.getValue()).title;
                    sheetTitle.setText(fragment.getString(R.string.sort_dialog_title, titleArg));

                    LinearLayout optionsContainer = (LinearLayout) sheetView.findViewById(R.id.sort_options_container);

                    // Reset to Default row (shown only when not already at default)
                    if (currentSortBy != null) {
                        View defaultRow = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_sort_option, optionsContainer, false);
                        TextView defaultRowLabel = (TextView) defaultRow.findViewById(R.id.sort_option_label);
                        ImageView defaultRowCheck = (ImageView) defaultRow.findViewById(R.id.sort_option_check);

                        defaultRowLabel.setText(fragment.getString(R.string.sort_reset_default));
                        // 8 is View.GONE, so the reset row never shows a check mark.
                        defaultRowCheck.setVisibility(8);

                        defaultRow.setOnClickListener(new ClickDispatcher2(fragment, bottomSheet, 13));
                        optionsContainer.addView(defaultRow);
                    }

                    // Named sort options
                    for (SortCatalog.SortOption option : (List<SortCatalog.SortOption>) optionsList) {

                        // A row is selected when it matches the explicit sort, or, with no
                        // explicit sort, when it matches the media type's default. Example:
                        // currentSortBy null and a default sortBy of "rating" mark the "rating"
                        // row.
                        boolean isSelected = Intrinsics.areEqual(currentSortBy, option.sortBy)
                                || (currentSortBy == null
                                && Intrinsics.areEqual(resolvedDefault != null ? resolvedDefault.sortBy : null, option.sortBy));

                        View optionRow = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_sort_option, optionsContainer, false);
                        TextView optionLabel = (TextView) optionRow.findViewById(R.id.sort_option_label);
                        ImageView optionCheck = (ImageView) optionRow.findViewById(R.id.sort_option_check);

                        // The direction suffix appears only for an explicitly chosen sort.
                        // Direction comes from currentSortHow, else from the option's
                        // defaultDirection; "asc" picks the ascending string and anything else
                        // picks descending. Example: sortBy "title", sortHow null and
                        // defaultDirection "asc" give the label, two spaces, then the ascending
                        // text in parentheses. A selection by default alone gets no suffix.
                        String suffix = isSelected && currentSortBy != null
                                ? TextUtil.concat("  (", fragment.getString((currentSortHow != null
                                ? currentSortHow
                                : option.defaultDirection).equals("asc")
                                ? R.string.sort_ascending
                                : R.string.sort_descending), ")")
                                : "";
                        optionLabel.setText(option.label + suffix);
                        // 0 is View.VISIBLE and 8 is View.GONE, so only selected rows show their
                        // check.
                        optionCheck.setVisibility(isSelected ? 0 : 8);

                        // Each row's listener gets its own option together with the current sort
                        // state and the sheet to act on.
                        optionRow.setOnClickListener(new SortOptionClickListener(isSelected, currentSortBy, currentSortHow, option, fragment, bottomSheet));
                        optionsContainer.addView(optionRow);
                    }

                    // Set only after every row is added, then shown. Returning true marks the menu
                    // click as consumed.
                    bottomSheet.setContentView(sheetView);
                    bottomSheet.show();
                    return true;
                } else {
                    return false;
                }
            }
            default: {
                // Any kind other than 0 lands here and treats the delegate as the library
                // fragment.
                Fragment fragment = (MobileLibraryFragment) this.delegate;
                boolean handled = false;
                if (item.getItemId() == R.id.action_play_url) {
                    TextView urlInput = new EditText(fragment.requireContext());
                    urlInput.setHint(fragment.getString(R.string.library_play_url_hint));
                    urlInput.setInputType(17);
                    urlInput.setSingleLine(true);
                    FrameLayout container = new FrameLayout(fragment.requireContext());
                    // View padding is given in pixels, not density-independent units.
                    container.setPadding(48, 24, 48, 0);
                    container.addView(urlInput);
                    Context dialogContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(dialogContext, "requireContext(...)");
                    new StyledDialogBuilder(dialogContext, R.style.QuadevexDialogTheme).setTitle(fragment.getString(R.string.library_play_url))
                            .setView(container)
                            .setPositiveButton(fragment.getString(R.string.cd_play), new DialogClickDispatcher(urlInput, fragment, 19))
                            .setNegativeButton(android.R.string.cancel, null).show();
                    // Only the play-URL item reports handled. Every other item returns false.
                    handled = true;
                }
                return handled;
            }
        }
    }

    @Override
    public void onRefresh() {
        Object object = this.delegate;
        // A kind of 0, or any value other than 1 and 3, refreshes the TV shows screen through the
        // default branch.
        switch (this.kind) {
            case 1:
                ((MobileHomeFragment) object).getHomeViewModel().refresh();
                break;
            case 3:
                ((MobileMoviesFragment) object).getViewModel().refresh();
                break;
            default:
                ((MobileTvShowsFragment) object).viewModel().refresh();
                break;
        }
    }

    @Override
    public void accept(Object object) {
        // A kind of 16 hands each cue batch to the subtitle extractor's static helper. Other kinds
        // append it to the delegate collection builder.
        switch (this.kind) {
            case 16:
                SubtitleExtractor.a((SubtitleExtractor) this.delegate, (CuesWithTiming) object);
                break;
            default:
                ((FixedSizeList.CollectionBuilder) this.delegate).add((CuesWithTiming) object);
                break;
        }
    }

    @Override
    public boolean d(KeyEvent keyEvent) {
        // Ignores kind. A down press of the D-pad up key (action 0, key code 19) on the first
        // source row moves focus to the tab for the current selection and consumes the event.
        // Other keys and rows, or a hidden tab row, return false. An unset sourcesList,
        // sourceTabsContainer or sourceTabs goes to the uninitialized-property handler where it is
        // read.
        SourcesActivity activity = (SourcesActivity) this.delegate;
        int stability = SourcesActivity.stability;
        if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 19) {
            androidx.leanback.widget.m sources = activity.sourcesList;

            if (sources == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sourcesList");
                throw null;
            }
            if (sources.getSelectedPosition() == 0) {
                View tabsContainer = activity.sourceTabsContainer;
                if (tabsContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sourceTabsContainer");
                    throw null;
                }
                if (tabsContainer.getVisibility() == 0) {
                    ViewGroup viewGroup = activity.sourceTabs;
                    if (viewGroup != null) {
                        if (viewGroup.getChildCount() > 0) {
                            boolean hasDebridItems = !((Collection) activity.debridItems).isEmpty();
                            String sourceId = activity.selectedSourceId;
                            // Tab index is 0 with no selection and 1 for the debrid library.
                            // Otherwise it is the source's position plus one, plus another one
                            // when debrid items exist. Example: sourceIds [a, b, c], selected b,
                            // debrid present gives 1 + 1 + 1 = 3. An unknown id with no debrid
                            // items gives -1 + 0 + 1 = 0.
                            int i = 0;
                            if (sourceId != null) {
                                if (!sourceId.equals("__debrid_library__")) {
                                    List sourceIds = activity.sourceIds;
                                    String selectedId = activity.selectedSourceId;
                                    Intrinsics.checkNotNullParameter(sourceIds, "<this>");
                                    i = sourceIds.indexOf(selectedId) + (hasDebridItems ? 1 : 0) + 1;
                                } else
                                    i = 1;
                            }
                            ViewGroup viewGroup2 = activity.sourceTabs;
                            if (viewGroup2 != null) {
                                // The index goes through MathUtil.clamp with bounds 0 and
                                // childCount - 1 before getChildAt. If no child comes back, the
                                // focus request is skipped but the event is still consumed.
                                View tab = viewGroup2.getChildAt(MathUtil.clamp(i, 0, viewGroup2.getChildCount() - 1));
                                if (tab != null) {
                                    tab.requestFocus();
                                }
                                return true;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("sourceTabs");
                            throw null;
                        }
                        // The tab row is visible but empty, so there is nothing to focus and the
                        // key is not consumed.
                        return false;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("sourceTabs");
                    throw null;
                }
            }
        }
        return false;
    }

    @Override
    public Object execute() {
        // Kinds 18 and 19 return their task's perform result, while 20 and the default branch
        // return null. Any kind other than 18, 19 and 20 treats the delegate as the
        // WorkInitializer.
        switch (this.kind) {
            case 18:
                return ((StoreCleanupTask) this.delegate).perform();
            case 19:
                return ((StoreReadTask) this.delegate).perform();
            case 20:
                ((Uploader) this.delegate).i.a();
                return null;
            default: {
                WorkInitializer initializer = (WorkInitializer) this.delegate;
                for (com.google.android.datatransport.runtime.j transportContext
                        : (Iterable<com.google.android.datatransport.runtime.j>) initializer.b.t()) {
                    initializer.c.a(transportContext, 1);
                }
                return null;
            }
        }
    }

    @Override
    public void invoke(Object object, FlagSet flagSet) {
        // Ignores kind and forwards the listener and event flags to the player's static helper y.
        SimpleBasePlayer.y((SimpleBasePlayer) delegate, (Player.Listener) object, flagSet);
    }

    /**
     * Starts the same animator again whenever the view reports that its animation ended, so each
     * reported end begins another run.
     */
    @Override
    public void onAnimationEnd() {
        ((Animator) delegate).start();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Ignores kind; the delegate is the navigation controller the item navigates with.
        androidx.navigation.j navController = (androidx.navigation.j) this.delegate;
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(item, "item");
        androidx.navigation.aw.a builder = new androidx.navigation.aw.a();
        builder.a = true;
        builder.b = true;
        androidx.navigation.ao destination = navController.f();
        Intrinsics.checkNotNull(destination);
        androidx.navigation.at current = destination.b_4;
        Intrinsics.checkNotNull(current);
        int id = item.getItemId();
        // Chooses between the anim and animator variants of the default transitions by the type of
        // destination found for the item id.
        if (current.h(id, true) instanceof androidx.navigation.a.b) {
            builder.f = R.anim.nav_default_enter_anim;
            builder.g = R.anim.nav_default_exit_anim;
            builder.h = R.anim.nav_default_pop_enter_anim;
            builder.i = R.anim.nav_default_pop_exit_anim;
        } else {
            builder.f = R.animator.nav_default_enter_anim;
            builder.g = R.animator.nav_default_exit_anim;
            builder.h = R.animator.nav_default_pop_enter_anim;
            builder.i = R.animator.nav_default_pop_exit_anim;
        }
        // Builder fields c, d and e are set only when the item's order has none of the bits in
        // mask 196608.
        if ((item.getOrder() & 196608) == 0) {
            int p = androidx.navigation.at.p;
            builder.c = androidx.navigation.at.a.a(navController.h()).j;
            builder.d = false;
            builder.e = true;
        }
        androidx.navigation.aw options = builder.a();
        try {
            // Returns true only when the destination reached afterwards matches the item id. An
            // IllegalArgumentException from navigating is caught and reported as not selected.
            navController.k(item.getItemId(), null, options);
            androidx.navigation.ao current2 = navController.f();
            return current2 != null && NavMenuHelper.matchDestination(current2, item.getItemId());
        } catch (IllegalArgumentException e) {
            int i = androidx.navigation.ao.l;
            androidx.navigation.ao.b.a(navController.a_4, item.getItemId());
            Objects.toString(navController.f());
            return false;
        }
    }

    @Override
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // Ignores kind and forwards the three progress counts to the downloader's static helper.
        ProgressiveDownloader.a((ProgressiveDownloader) delegate, requestLength, bytesCached, newBytesCached);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        // Ignores kind and forwards the new accessibility state to the search bar's static helper.
        SearchBar.p((SearchBar) delegate, enabled);
    }

    @Override
    public void consume(long timeToDiscardUs, ParsableByteArray seiBuffer) {
        // Ignores kind and forwards the discard time and SEI buffer to the reader's static helper.
        SeiReader.a((SeiReader) delegate, timeToDiscardUs, seiBuffer);
    }

    @Override
    public void run(Canvas canvas) {
        // Ignores kind and forwards the canvas to the navigation view's static helper.
        NavigationView.a((NavigationView) delegate, canvas);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Ignores kind and builds the adaptive selection through the random selection factory's
        // static helper.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) delegate, definition);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Ignores kind and builds an extractor from the delegate extractors factory and the player
        // id.
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) delegate, playerId);
    }

    @Override
    public EventListener create(Call call) {
        // Ignores kind and derives a per-call listener from the delegate event listener.
        return Util.a((EventListener) delegate, call);
    }

    @Override
    public Object then(Task task) throws Exception {
        // Ignores the task's result and counts down the latch, releasing threads waiting on it
        // once the count reaches zero. Returns null.
        CountDownLatch latch = (CountDownLatch) this.delegate;
        ExecutorService executorService = SharedExecutors.executor;
        latch.countDown();
        return null;
    }
}
