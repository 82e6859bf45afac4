/*
 * Serves as several single-argument callbacks for a TraktMediaFragment, each instance acting on
 * the fragment or its view model according to its kind. Kind 0 applies a chosen sort and starts a
 * reload. Kind 1 requests the next page. Kinds 2 and 6 open content. Kind 3 renders a new item
 * list as a single row and syncs the hero. Kind 4 toggles the loading indicator, kind 5 shows a
 * message, and any other kind opens an item with resume. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.contextmenu.ContextMenuAction;
import com.quadevex.ps.ui.traktmedia.TraktMediaFragment;
import com.quadevex.ps.ui.traktmedia.TraktMediaViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TraktMediaCallbacks implements SingleArgFunction {
   // Selects which fragment callback this instance handles.
   public final int $kind;
   public final TraktMediaFragment fragment;

   public TraktMediaCallbacks(TraktMediaFragment fragment, int kind) {
      this.$kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.$kind) {
         case 0: {
            ContextMenuAction action = (ContextMenuAction) arg;
            Intrinsics.checkNotNullParameter(action, "action");
            // Actions other than sort options fall through with no effect.
            if (action instanceof ContextMenuAction.SortOptionItem) {
               ContextMenuAction.SortOptionItem sortOption = (ContextMenuAction.SortOptionItem) action;
               String sortBy = sortOption.sortBy;
               String newSortBy;
               // The "default" option clears both fields: ("default", "asc") becomes (null, null),
               // while ("rank", "asc") stays as given.
               if (sortBy.equals("default")) {
                  newSortBy = null;
               } else {
                  newSortBy = sortBy;
               }

               String newSortHow = sortBy.equals("default") ? null : sortOption.sortHow;
               TraktMediaViewModel viewModel = this.fragment.getViewModel();
               // The new sort is stored on the view model and passed to the browse service for the
               // current sub-page before the reload starts.
               viewModel.sortBy = newSortBy;
               viewModel.sortHow = newSortHow;
               viewModel.browseService.setSubPageSort(viewModel.subPage, newSortBy, newSortHow);
               CoroutineBuilders.startWithDefaults(ViewModelScopes.of(viewModel), null, null, new ReloadContentBlock(viewModel, null), 3);
            }
            break;
         }
         case 1: {
            ((Integer) arg).getClass();
            TraktMediaViewModel viewModel = this.fragment.getViewModel();
            // Loads while idle unless hasMore is exactly FALSE, so a null hasMore value still
            // triggers a load.
            if (!viewModel.isLoading && !Intrinsics.areEqual(viewModel.hasMore.getValue(), Boolean.FALSE)) {
               CoroutineBuilders.startWithDefaults(ViewModelScopes.of(viewModel), null, null, new LoadNextPageBlock(viewModel, null), 3);
            }
            break;
         }
         case 2: {
            ContentItem content = (ContentItem) arg;
            Intrinsics.checkNotNullParameter(content, "content");
            this.fragment.openContent(content);
            break;
         }
         case 3: {
            List items = (List) arg;
            TraktMediaFragment owner = this.fragment;
            String displayTitle = owner.getViewModel().category.getDisplayTitle();
            Intrinsics.checkNotNull(items);
            // Copies the incoming list so the row gets its own mutable list.
            ArrayList rowItems = CollectionsKt.toMutableList((Collection) items);
            Orientation orientation = Orientation.PORTRAIT;
            String categoryName = owner.getViewModel().category.name();
            // The row key is "trakt_media:" joined to the category's enum name, for example
            // "trakt_media:X" for a category named X.
            String rowKey = Strings.concat("trakt_media:", owner.getViewModel().category.name());
            String sortBy = owner.getViewModel().sortBy;
            String sortHow = owner.getViewModel().sortHow;
            ContentRow row = new ContentRow(displayTitle, rowItems, orientation, categoryName, rowKey, sortBy, sortHow, 1584);
            AdapterState rowAdapter = owner.rowAdapter;
            // The adapter is set later in the fragment's life; reaching this before then throws.
            if (rowAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("rowAdapter");
               throw null;
            }

            // Submits a one-row list, which replaces whatever rows the adapter showed before.
            rowAdapter.submitList(CollectionsKt.listOf(row));
            ContentItem first = (ContentItem) CollectionsKt.firstOrNull(items);
            // An empty list leaves the hero untouched.
            if (first != null) {
               ContentLoader heroSyncManager = owner.heroSyncManager;
               if (heroSyncManager == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("heroSyncManager");
                  throw null;
               }

               heroSyncManager.debounceContent(first);
            }
            break;
         }
         case 4: {
            Boolean visible = (Boolean) arg;
            TraktMediaBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden indicator takes no layout space.
            binding.loadingIndicator.setVisibility(visible.booleanValue() ? 0 : 8);
            break;
         }
         case 5: {
            String message = (String) arg;
            // A null message shows nothing. The 1 is Toast.LENGTH_LONG.
            if (message != null) {
               Toast.makeText(this.fragment.requireContext(), message, 1).show();
            }
            break;
         }
         case 6: {
            ContentItem content = (ContentItem) arg;
            // Unlike kind 2, a null item is ignored here rather than rejected.
            if (content != null) {
               this.fragment.openContent(content);
            }
            break;
         }
         default: {
            // Covers every kind outside 0 to 6, and a null item fails its not-null check.
            ContentItem item = (ContentItem) arg;
            Intrinsics.checkNotNullParameter(item, "item");
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            ContentNavigator.openWithResume(context, item, null);
         }
      }

      return UnitValue.INSTANCE;
   }
}
