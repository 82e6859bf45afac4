/*
 * Callback for rows on the genre screen, taking three untyped arguments whose meaning depends on
 * the action given to the constructor. Action 0 starts a coroutine in the fragment's view
 * lifecycle scope that passes a TMDB id, item type and watched flag to the fragment's
 * watchedBadgeManager. Every other action treats the arguments as a content item and a row index.
 * It tells the fragment's stateObserver that the item has focus, then asks the rowPrefetchManager
 * to prefetch around that row. The fragment's late-initialised fields must be set before such a
 * call, or it throws.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.RowPrefetchManager;
import com.quadevex.ps.ui.genre.GenreFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Row callbacks of the genre screen, chosen by {@code action}.
 */
public final class GenreCallback implements Function3<Object, Object, Object, Unit> {
    public final int action;
    public final GenreFragment fragment;

    public GenreCallback(final GenreFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final Object o, final Object o2, final Object o3) {
        // Action 0 loads badges for a TMDB id, type and flag; any other action handles selection
        // of an item.
        switch (this.action) {
            case 0: {
                final int tmdbId = (int) o;
                final ContentItem.ItemType type = (ContentItem.ItemType) o2;
                final boolean isWatched = (boolean) o3;
                Intrinsics.checkNotNullParameter(type, "type");
                final GenreFragment genre = this.fragment;
                LifecycleOwner lifecycle = genre.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "getViewLifecycleOwner(...)");
                // The coroutine runs in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed, and updateWatchStatus receives the coroutine's
                // continuation.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> genre.watchedBadgeManager.updateWatchStatus(tmdbId, type, isWatched, cont));
                break;
            }
            default: {
                final ContentItem content = (ContentItem) o;
                // The third argument is unboxed only so that a null fails here; its value is never
                // used.
                final int rowIndex = (int) o2;
                ((Integer) o3).getClass();
                Intrinsics.checkNotNullParameter(content, "item");
                final GenreFragment genre = this.fragment;
                ContentLoader heroSyncManager = genre.stateObserver;
                // stateObserver, rowPrefetchManager and rowAdapter are late-initialised, so each
                // is checked before use and an unset one throws an uninitialized-property
                // exception.
                if (heroSyncManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("heroSyncManager");
                    throw null;
                }
                // The focused item goes to the stateObserver first, before any prefetching starts.
                heroSyncManager.onItemFocused(content);
                RowPrefetchManager rowPrefetchManager = genre.rowPrefetchManager;
                if (rowPrefetchManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rowPrefetchManager");
                    throw null;
                }
                ItemAdapter rowAdapter = genre.rowAdapter;
                if (rowAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rowAdapter");
                    throw null;
                }
                // toList copies the adapter's current list, so the prefetcher works on a snapshot
                // that later adapter updates cannot change.
                rowPrefetchManager.prefetchAdjacent(rowIndex, CollectionsKt.toList(rowAdapter.getCurrentList()));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
