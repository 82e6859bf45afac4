/*
 * Routes observer callbacks from a genre screen to the GenreFragment the callback was built with.
 * The kind chosen at construction picks one of seven branches in invoke, and each branch casts its
 * argument to the type that branch expects. The branches request the next page, bind an item's
 * details, build a single content row from a loaded list, toggle the loading indicator, show a
 * toast message, or open an item. Each branch that completes returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.genre.GenreFragment;
import com.quadevex.ps.ui.genre.GenreViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GenreFragmentCallback implements SingleArgFunction {
    public final GenreFragment fragment;
    public final int kind;

    public GenreFragmentCallback(GenreFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ((Integer) obj).intValue();
                GenreViewModel viewModel = fragment.getViewModel();
                // Start loading the next page unless a load is running or no pages are left
                if (!viewModel.isLoadingMore && viewModel.hasMorePages) {
                    // The flag is set before the launch, so a second call that arrives before the
                    // task starts cannot launch another load.
                    viewModel.isLoadingMore = true;
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new LoadMoreGenreTask(viewModel, null), 3);
                }
                return UnitValue.INSTANCE;
            case 1:
                ContentItem contentItem = (ContentItem) obj;
                // Throws if the item is null, unlike case 5, which skips a null item.
                NullChecks.checkParameterNotNull(contentItem, "content");
                fragment.bindDetails(contentItem);
                break;
            case 2:
                List list = (List) obj;
                String genreName = fragment.getViewModel().genreName;
                // A null list throws here before anything is shown.
                NullChecks.checkNotNull(list);
                ArrayList items = CollectionUtils.toArrayList((Collection) list);
                Orientation orientation = Orientation.PORTRAIT;
                fragment.getViewModel();
                // The row id is "genre:" followed by the genre id, for example "genre:28" for
                // genre id 28. The portrait row also carries the view model's sortBy and sortHow
                // values.
                String rowId = ConcatUtils.concat("genre:", fragment.getViewModel().genreId);
                String sortBy = fragment.getViewModel().sortBy;
                String sortHow = fragment.getViewModel().sortHow;
                ContentRow contentRow = new ContentRow(genreName, items, orientation, "genre", rowId, sortBy, sortHow, 1584);
                AdapterState rowAdapter = fragment.rowAdapter;
                // rowAdapter and heroSyncManager are fields of the fragment. If either is still
                // null when a list arrives, this branch throws instead of returning.
                if (rowAdapter == null) {
                    NullChecks.throwUninitialized("rowAdapter");
                    throw null;
                }
                // Submits a one-element list that contains only this row.
                rowAdapter.submitRows(CollectionUtils.listOf(contentRow));
                ContentItem firstItem = (ContentItem) CollectionUtils.firstOrNull(list);
                // The hero area is synced to the first item. An empty list leaves it untouched.
                if (firstItem != null) {
                    HeroSyncManager heroSyncManager = fragment.heroSyncManager;
                    if (heroSyncManager == null) {
                        NullChecks.throwUninitialized("heroSyncManager");
                        throw null;
                    }
                    heroSyncManager.sync(firstItem);
                }
                return UnitValue.INSTANCE;
            case 3:
                Boolean bool = (Boolean) obj;
                TraktMediaBinding binding = fragment.binding;
                NullChecks.checkNotNull(binding);
                // View.VISIBLE is 0 and View.GONE is 8, so true shows the indicator and false
                // hides it without keeping its space. A null Boolean throws on unboxing.
                binding.loadingIndicator.setVisibility(bool.booleanValue() ? 0 : 8);
                break;
            case 4:
                // A null message is ignored. Any other string is shown as a toast with duration 1,
                // which is Toast.LENGTH_LONG.
                if ((String) obj != null) {
                    Toast.makeText(fragment.requireContext(), (String) obj, 1).show();
                }
                return UnitValue.INSTANCE;
            case 5:
                ContentItem collectionId = (ContentItem) obj;
                // Does the same binding as case 1, but a null item is skipped instead of throwing.
                if (collectionId != null) {
                    fragment.bindDetails(collectionId);
                }
                return UnitValue.INSTANCE;
            // Any kind outside 0 to 5 lands here. It requires a non-null item and opens it with
            // ContentNavigator.openWithResume, passing null as the third argument.
            default:
                ContentItem title = (ContentItem) obj;
                NullChecks.checkParameterNotNull(title, "item");
                Context context = fragment.requireContext();
                NullChecks.checkExpressionNotNull(context, "requireContext(...)");
                ContentNavigator.openWithResume(context, title, null);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
