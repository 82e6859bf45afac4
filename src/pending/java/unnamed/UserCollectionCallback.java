/*
 * Turns three-argument callbacks into actions on a user collection fragment, and the kind chosen
 * at construction decides how the arguments are read. Kind 0 launches an item action task, kind 1
 * forwards a row event to the view model, and any other kind updates the focused row, the hero
 * content and row prefetching. Every branch that completes returns UnitValue.INSTANCE.
 */
package unnamed;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.RowPrefetchManager;
import com.quadevex.ps.ui.usercollection.UserCollectionFragment;

public final class UserCollectionCallback implements Function3 {
    public final int kind;
    public final UserCollectionFragment fragment;


    public UserCollectionCallback(UserCollectionFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                int colIndex = (Integer) obj;
                ContentItem.ItemType type = (ContentItem.ItemType) obj2;
                // A null third argument fails at unboxing here, before any work starts.
                boolean forRewatch = ((Boolean) obj3).booleanValue();
                Intrinsics.g(type, "type");
                UserCollectionFragment fragment = this.fragment;
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                Intrinsics.f(owner, "getViewLifecycleOwner(...)");
                // The task is started with the view lifecycle owner obtained above, along with the
                // column index, the type and the rewatch flag.
                CoroutineBuilders.startWithDefaults(androidx.lifecycle.s.a(owner), null, null, new CollectionItemActionTask(fragment, colIndex, type, forRewatch, null), 3);
                break;
            case 1:
                String rowId = (String) obj;
                String itemId = (String) obj2;
                String resumeBookmarkId = (String) obj3;
                Intrinsics.g(rowId, "rowConfigId");
                UserCollectionCallback userCollectionCallback = this;
                // The row id is checked by name, while the item id and the resume bookmark id are
                // passed on as given.
                userCollectionCallback.fragment.getViewModel().handleRowEvent(rowId, itemId, resumeBookmarkId);
                break;
            default:
                ContentItem item = (ContentItem) obj;
                int newRow = (Integer) obj2;
                Intrinsics.g(item, "item");
                UserCollectionFragment fragment2 = this.fragment;
                // The focused row is stored before the checks below, so it changes even when a
                // later field is unset and the method throws.
                fragment2.focusedRow = newRow;
                ContentLoader contentLoader = fragment2.lifecycleObserver;
                if (contentLoader == null) {
                    Intrinsics.n("heroSyncManager");
                    throw null;
                }
                contentLoader.setContent(item);
                RowPrefetchManager rowPrefetchManager = fragment2.rowPrefetchManager;
                if (rowPrefetchManager == null) {
                    Intrinsics.n("rowPrefetchManager");
                    throw null;
                }
                ContentRowAdapter rowAdapter = fragment2.rowAdapter;
                if (rowAdapter == null) {
                    Intrinsics.n("rowAdapter");
                    throw null;
                }
                // Prefetching uses the new row index and the adapter's current items.
                rowPrefetchManager.prefetchAdjacent(newRow, CollectionsKt.bo(rowAdapter.items));
                break;
        }
        return UnitValue.INSTANCE;
    }

}
