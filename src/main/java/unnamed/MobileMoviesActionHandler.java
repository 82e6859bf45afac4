/*
 * Two-argument callback for the movies fragment whose action is chosen by actionType. Type 0 opens
 * the context menu for an item within its row. Any other value navigates to a grid showing the
 * whole row, using directions built from that row. Every path returns Unit.
 */
package unnamed;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.contextmenu.ContextMenuController;
import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment;
import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragmentDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MobileMoviesActionHandler implements Function2<Object, Object, Unit> {
    public final int actionType;
    public final MobileMoviesFragment fragment;

    public MobileMoviesActionHandler(MobileMoviesFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object first, Object second) {
        // Case 0 expects (ContentItem, ContentRow) and the default expects (ContentRow, Integer);
        // arguments of other types throw ClassCastException at the casts.
        switch (this.actionType) {
            case 0:
                ContentItem contentItem = (ContentItem) first;
                ContentRow contentRow = (ContentRow) second;
                Intrinsics.checkNotNullParameter(contentItem, "item");
                ContextMenuController contextMenuController = this.fragment.contextMenuHandler;
                // contextMenuHandler is a late-initialized property, so reading it before
                // assignment throws instead of reaching showMenu.
                if (contextMenuController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contextMenuHandler");
                    throw null;
                }
                contextMenuController.showMenu(contentItem, contentRow);
                break;
            default:
                ContentRow row = (ContentRow) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(row, "row");
                // Only the title, content type, row type, data source URL, row config id and sort
                // fields come from the row; the other arguments stay empty.
                ContentRows.RowGridTarget target = ContentRows.INSTANCE.toRowGridTarget(row, "movies");
                String title = target.getTitle();
                String rowType = target.getRowType();
                NavDirections action = MobileMoviesFragmentDirections.MobileMoviesActions.INSTANCE.create(title, "row_content", "", target.getContentType(), rowType, "", "", "", "", "", target.getDataSourceUrl(), target.getRowConfigId(), target.getSortBy(), target.getSortHow());
                // NavHostFragment.findNavController throws IllegalStateException if the fragment
                // is not hosted in a navigation graph.
                NavHostFragment.findNavController(this.fragment).navigate(action);
                break;
        }
        return Unit.INSTANCE;
    }
}
