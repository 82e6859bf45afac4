/*
 * Three-argument callback for a Trakt media fragment, with behaviour picked by mode. Mode 0
 * launches an item-type selection task in the view lifecycle scope; mode 1 stores a new sort field
 * and order on the view model and repository, then launches a reload in the view model scope; any
 * other mode sets the content item on the hero manager and prefetches rows around the given
 * position.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.RowPrefetchManager;
import com.quadevex.ps.ui.traktmedia.TraktMediaFragment;
import com.quadevex.ps.ui.traktmedia.TraktMediaViewModel;

public final class FragmentActionHandler implements Function3 {
    /**
     * 0 and 1 have their own cases; any other value runs the content-item branch.
     */
    public final int mode;

    public final TraktMediaFragment fragment;

    public FragmentActionHandler(TraktMediaFragment traktMediaFragment, int mode) {
        this.mode = mode;
        this.fragment = traktMediaFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                ContentItem.ItemType itemType = (ContentItem.ItemType) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                Intrinsics.checkNotNullParameter(itemType, "type");
                TraktMediaFragment targetFragment = this.fragment;
                // The view lifecycle owner's scope is cancelled when that lifecycle is destroyed,
                // which ends the task with the view rather than the fragment.
                HasLifecycle viewLifecycleOwner = targetFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                CoroutineBuilders.startWithDefaults(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new ItemTypeSelectionTask(targetFragment, intValue, itemType, booleanValue, null), 3);
                return UnitValue.INSTANCE;
            case 1:
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                TraktMediaViewModel viewModel = this.fragment.getViewModel();
                // The fields are set and the repository updated before SortReloadTask is created.
                viewModel.sortBy = str2;
                viewModel.sortOrder = str3;
                viewModel.repository.setSubPageSort(viewModel.subPage, str2, str3);
                CoroutineBuilders.startWithDefaults(ViewModelScopes.getViewModelScope(viewModel), null, null, new SortReloadTask(viewModel, null), 3);
                return UnitValue.INSTANCE;
            default:
                ContentItem contentItem = (ContentItem) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(contentItem, "item");
                TraktMediaFragment hostFragment = this.fragment;
                ContentLoader contentLoader = hostFragment.heroSyncManager;
                // heroSyncManager, rowPrefetchManager and rowAdapter are checked in that order;
                // the first still null throws UninitializedPropertyAccessException naming it,
                // after any earlier steps have already run.
                if (contentLoader != null) {
                    contentLoader.setContent(contentItem);
                    RowPrefetchManager rowPrefetchManager = hostFragment.rowPrefetchManager;
                    if (rowPrefetchManager != null) {
                        AdapterState adapterState = hostFragment.rowAdapter;
                        if (adapterState != null) {
                            // Passes the position from the second argument and a list copy of the
                            // adapter's current items.
                            rowPrefetchManager.prefetchAdjacent(intValue2, CollectionsKt.toList(adapterState.items));
                            return UnitValue.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("rowAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("rowPrefetchManager");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("heroSyncManager");
                throw null;
        }
    }
}
