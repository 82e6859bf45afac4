package unnamed;

import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.ui.contextmenu.ContextMenuController;
import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment;
import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragmentDirections;

public final class MobileMoviesActionHandler implements Function2 {
    public final int actionType;
    public final MobileMoviesFragment fragment;

    public MobileMoviesActionHandler(MobileMoviesFragment fragment, int i) {
        this.actionType = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Type 0 takes an item and its row. Any other type takes a row and an Integer, which is
        // unboxed but otherwise unused.
        switch (this.actionType) {
            case 0:
                ContentItem contentItem = (ContentItem) first;
                ContentRow contentRow = (ContentRow) second;
                Intrinsics.checkNotNullParameter(contentItem, "item");
                ContextMenuController contextMenuController = this.fragment.contextMenuHelper;
                // contextMenuHelper is a late-initialized property, so reading it before
                // assignment throws instead of reaching showMenu.
                if (contextMenuController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contextMenuHelper");
                    throw null;
                }
                contextMenuController.showMenu(contentItem, contentRow);
                break;
            default:
                ContentRow row = (ContentRow) first;
                ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(row, "row");
                // Only the title, content type, row type, data source URL, row config id and sort
                // fields come from the row; the other arguments stay null.
                ContentRows.RowGridTarget target = ContentRows.toRowGridTarget(row, "movies");
                String title = target.title;
                String rowType = target.rowType;
                NavigationAction action = MobileMoviesFragmentDirections.MobileMoviesActions.create(title, "row_content", null, target.contentType, rowType, null, null, null, null, null, target.dataSourceUrl, target.rowConfigId, target.sortBy, target.sortHow, 996);
                androidx.navigation.fragment.d.a(this.fragment).l(action);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
