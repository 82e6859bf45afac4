/*
 * Dispatches callbacks for a list fragment. The action code chosen at construction selects one
 * handler, and invoke casts its single argument to what that handler expects. The handlers open
 * content, install the loaded list as a single adapter row, toggle the progress bar, apply and
 * save a sort option, show or hide a message, or open an item with resume. Each handler returns
 * UnitValue.INSTANCE. Several read binding, rowAdapter or heroSyncManager from the fragment, so
 * the fragment must have set these before they run.
 */
package unnamed;

import android.content.Context;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.contextmenu.ContextMenuAction;
import com.quadevex.ps.ui.traktlist.TraktListFragment;
import com.quadevex.ps.ui.traktlist.TraktListViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TraktListCallbacks implements SingleArgFunction {

    public final int action;

    public final TraktListFragment fragment;

    public TraktListCallbacks(TraktListFragment traktListFragment, int type) {
        action = type;
        fragment = traktListFragment;
    }

    @Override
    public final Object invoke(Object input) {
        switch (action) {
            case 0: {
                ContentItem item = (ContentItem) input;
                Intrinsics.checkNotNullParameter(item, "content");
                fragment.openContent(item);
                return UnitValue.INSTANCE;
            }

            // Wraps the whole list as one content row labelled with the view model's title. The
            // config id is joined from "trakt_list:", ownerId, ":" and listId, and the row carries
            // the current sort fields.
            case 1: {
                List<ContentItem> list = (List<ContentItem>) input;
                String title = fragment.getViewModel().title;
                Intrinsics.checkNotNull(list);
                ArrayList<ContentItem> contentItems = CollectionsKt.toArrayList((Collection) list);
                Orientation orientation = Orientation.PORTRAIT;
                fragment.getViewModel();
                String configId = CommonUtils.concat("trakt_list:",
                        fragment.getViewModel().ownerId,
                        ":",
                        fragment.getViewModel().listId);
                String sortBy = fragment.getViewModel().sortBy;
                String sortHow = fragment.getViewModel().sortHow;
                ContentRow contentRow = new ContentRow(title, contentItems, orientation, "trakt_list", configId, sortBy, sortHow, 1584);
                AdapterState adapterB = fragment.rowAdapter;
                // If rowAdapter is null, this throws an uninitialized-property error instead of
                // returning. An empty list still sets the row but skips the hero update, because
                // firstOrNull gives null.
                if (adapterB != null) {
                    adapterB.setRows(CollectionsKt.listOf(contentRow));
                    ContentItem item = (ContentItem) CollectionsKt.firstOrNull(list);
                    if (item != null) {
                        // The first item is passed to debounceContent, and a missing
                        // heroSyncManager throws instead.
                        ContentLoader manager = fragment.heroSyncManager;
                        if (manager != null) {
                            manager.debounceContent(item);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("heroSyncManager");
                            throw null;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rowAdapter");
                throw null;
            }
            case 2: {
                TraktListBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Shows the bar with View.VISIBLE (0) while input is true and hides it with
                // View.GONE (8) otherwise. A null binding fails the check above.
                binding.progressBar.setVisibility((Boolean) input ? 0 : 8);
                return UnitValue.INSTANCE;
            }
            case 3: {
                ContextMenuAction action = (ContextMenuAction) input;
                Intrinsics.checkNotNullParameter(action, "action");
                // Actions other than SortOptionItem are ignored and still return Unit.
                ContextMenuAction.SortOptionItem sortOptionItem = action instanceof ContextMenuAction.SortOptionItem ? (ContextMenuAction.SortOptionItem) action : null;
                if (sortOptionItem != null) {
                    String sortBy = sortOptionItem.sortBy;
                    // The "default" choice clears both fields to null. For example, "default" with
                    // "asc" stores null and null, while "rating" with "desc" is kept as given.
                    String appliedSortBy = sortBy.equals("default") ? null : sortBy;
                    String appliedSortHow = sortOptionItem.sortHow;
                    if (sortBy.equals("default")) {
                        appliedSortHow = null;
                    }
                    TraktListViewModel nViewModel = fragment.getViewModel();
                    nViewModel.sortBy = appliedSortBy;
                    nViewModel.sortHow = appliedSortHow;
                    // The new sort is assigned and saved under pageKey before reload is called.
                    nViewModel.preferences.setSubPageSort(nViewModel.pageKey, appliedSortBy, appliedSortHow);
                    nViewModel.reload();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                String query = (String) input;
                // A non-null message shows the container with that text and moves focus to the
                // action button, while null hides the container. The binding is re-read and
                // checked before each use.
                if (query != null) {
                    TraktListBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.messageText.setText(query);
                    TraktListBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.messageContainer.setVisibility(0);
                    TraktListBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    binding3.actionButton.requestFocus();
                } else {
                    TraktListBinding binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    binding4.messageContainer.setVisibility(8);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                ContentItem item = (ContentItem) input;
                // A null item is ignored here, unlike case 0, which rejects null.
                if (item != null) {
                    fragment.openContent(item);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ContentItem content = (ContentItem) input;
                Intrinsics.checkNotNullParameter(content, "item");
                // requireContext throws if the fragment is not attached.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                ContentNavigator.openWithResume(context, content, null);
                return UnitValue.INSTANCE;
            }
        }
    }
}
