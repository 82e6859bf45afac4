/*
 * One function type serves the add-row fragment as many different callbacks, and the constructor's
 * kind picks which one. Some kinds turn an item into a label: a row, a list source, a category or
 * a Trakt list. Other kinds act on an item. They ask the fragment's view model to add, move,
 * toggle, edit or save a row, open pickers and a delete confirmation, launch list-loading
 * coroutines, or feed the adapter. Kind 5 builds new instances of this class with kinds 2 and 3
 * for its second dialog.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ListAdapter;

import com.quadevex.ps.R;
import com.quadevex.ps.data.local.entity.RowConfigEntity;
import com.quadevex.ps.data.model.trakt.TraktListIds;
import com.quadevex.ps.data.model.trakt.TraktUser;
import com.quadevex.ps.data.model.trakt.TraktUserIds;
import com.quadevex.ps.data.model.trakt.TraktUserList;
import com.quadevex.ps.data.repository.ScreenConfigRepository;
import com.quadevex.ps.ui.contextmenu.ContextMenuAction;
import com.quadevex.ps.ui.contextmenu.ContextMenuDialog;
import com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel;

import java.util.ArrayList;
import java.util.List;

public final class RowCustomizationCallback implements SingleArgFunction {
    /**
     * Selects the branch in invoke. Each kind expects a different argument type, and a mismatched
     * pairing fails at the cast.
     */
    public final int kind;
    public final AddRowFragment fragment;

    public RowCustomizationCallback(AddRowFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        // Action branches return this unit value and label branches return a String, so callers
        // must know which kind they hold.
        UnitValue unit = UnitValue.INSTANCE;
        AddRowFragment fragment = this.fragment;
        switch (this.kind) {
        case 0: {
            RowDisplayItem display = (RowDisplayItem) it;
            AddRowFragment.Row row = display.row;
            String string;
            // Kind 0 labels a row. An already-added row has its title placed in the suffix format
            // string; any other row shows the bare title.
            if (display.alreadyAdded) {
                string = fragment.getString(R.string.row_item_added_suffix, row.title);
            } else {
                string = row.title;
            }
            return string;
        }
        case 1: {
            RowDisplayItem display = (RowDisplayItem) it;
            AddRowFragment.Row row = display.row;
            String title = row.title;
            // Kind 1 adds the row unless it is already on the page. In both cases a short toast
            // reports the outcome.
            if (display.alreadyAdded) {
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.row_already_on_page, title), 0)
                        .show();
            } else {
                // The row's fields are passed together with the fragment's screen type, so the new
                // row belongs to the screen being edited.
                fragment.getViewModel().addRow(row.rowType, row.title, row.contentType, row.presentation,
                        row.requiresAuth, fragment.screenType, row.dataSourceUrl);
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.row_added_toast, title), 0)
                        .show();
            }
            return unit;
        }
        case 2: {
            AddRowFragment.RowSource source = (AddRowFragment.RowSource) it;
            // Kind 2 labels a list source by its ordinal. These four cases must stay in step with
            // the RowSource constants; any other ordinal throws.
            switch (source.ordinal()) {
            case 0:
                return fragment.getString(R.string.row_trakt_my_custom_lists);
            case 1:
                return fragment.getString(R.string.row_trakt_liked_lists);
            case 2:
                return fragment.getString(R.string.row_trakt_trending_lists);
            case 3:
                return fragment.getString(R.string.row_trakt_popular_lists);
            default:
                throw new UnmatchedBranchException(0);
            }
        }
        case 3: {
            AddRowFragment.RowSource source = (AddRowFragment.RowSource) it;
            // Kind 3 starts the loader for the chosen source in the fragment's lifecycle scope, so
            // the load is cancelled when that lifecycle ends.
            switch (source.ordinal()) {
            case 0:
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                        new LoadMyCustomListsTask(fragment, null), 3);
                break;
            case 1:
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                        new LoadLikedListsTask(fragment, null), 3);
                break;
            case 2:
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                        new LoadTrendingListsTask(fragment, null), 3);
                break;
            case 3:
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null,
                        new LoadPopularListsTask(fragment, null), 3);
                break;
            default:
                throw new UnmatchedBranchException(0);
            }
            return unit;
        }
        case 4: {
            // Kind 4 labels a category. Ordinals 0 to 3 map in order to restore defaults, Trakt
            // personal, genres and Trakt lists.
            switch (((AddRowFragment.RowCategory) it).ordinal()) {
            case 0:
                return fragment.getString(R.string.row_category_restore_defaults);
            case 1:
                return fragment.getString(R.string.row_category_trakt_personal);
            case 2:
                return fragment.getString(R.string.row_category_genres);
            case 3:
                return fragment.getString(R.string.row_category_trakt_lists);
            default:
                throw new UnmatchedBranchException(0);
            }
        }
        case 5: {
            // Kind 5 opens the picker for the chosen category.
            switch (((AddRowFragment.RowCategory) it).ordinal()) {
            case 0: {
                ScreenConfigRepository.ScreenType screenType = fragment.screenType;
                List defaults;
                // The case numbers here are positions in the switch map, not enum ordinals. A
                // screen type with no entry in the map throws.
                switch (AddRowFragment.SwitchMaps.$SwitchMap$com$quadevex$ps$data$repository$ScreenConfigRepository$ScreenType[screenType
                        .ordinal()]) {
                case 1:
                    defaults = DefaultRows.homeRows;
                    break;
                case 2:
                    defaults = DefaultRows.moviesRows;
                    break;
                case 3:
                    defaults = DefaultRows.tvRows;
                    break;
                default:
                    throw new UnmatchedBranchException(0);
                }
                // continue-watching rows are not offered among the defaults
                ArrayList<RowConfigEntity> visible = new ArrayList<>();
                for (Object element : (Iterable) defaults) {
                    RowConfigEntity entity = (RowConfigEntity) element;
                    if (!"continue_watching".equals(entity.getRowType())
                            && !"continue_watching_movies".equals(entity.getRowType())
                            && !"continue_watching_tv".equals(entity.getRowType())) {
                        visible.add(entity);
                    }
                }
                // Each remaining entity is copied field by field into a Row, so the picker gets
                // the same type as the personal and genre rows. For example, home defaults with
                // five entries, two of them continue-watching types, give three rows.
                ArrayList rows = new ArrayList<>(CollectionFunctions.collectionSizeOrDefault(visible, 10));
                for (RowConfigEntity entity : visible) {
                    String rowType = entity.getRowType();
                    String title = entity.getTitle();
                    String contentType = entity.getContentType();
                    String presentation = entity.getPresentation();
                    boolean requiresAuth = entity.getRequiresAuth();
                    String dataSourceUrl = entity.getDataSourceUrl();
                    rows.add(new AddRowFragment.Row(rowType, title, contentType, presentation, requiresAuth,
                            dataSourceUrl));
                }
                String string = fragment.getString(R.string.row_category_defaults);
                AddRowFragment.showRowPicker(fragment, string, rows);
                break;
            }
            case 1: {
                // Personal and genre rows are passed on as the fragment holds them, with no
                // filtering.
                List personalRows = fragment.personalRows;
                String string = fragment.getString(R.string.row_category_trakt_personal);
                AddRowFragment.showRowPicker(fragment, string, personalRows);
                break;
            }
            case 2: {
                List genreRows = fragment.genreRows;
                String string = fragment.getString(R.string.row_category_genres);
                AddRowFragment.showRowPicker(fragment, string, genreRows);
                break;
            }
            case 3: {
                int style = SelectionDialog.style;
                Context context = fragment.requireContext();
                String string = fragment.getString(R.string.row_add_from_trakt);
                // The Trakt-lists category opens a second dialog. Its label and select callbacks
                // are this class again, with kinds 2 and 3.
                SelectionDialog.Companion.show(context, string,
                        CollectionFunctions.toList(AddRowFragment.RowSource.ENTRIES),
                        new RowCustomizationCallback(fragment, 2), new RowCustomizationCallback(fragment, 3));
                break;
            }
            default:
                throw new UnmatchedBranchException(0);
            }
            return unit;
        }
        case 6: {
            RowConfigEntity entity = (RowConfigEntity) it;
            RowCustomizationViewModel viewModel = fragment.getViewModel();
            List rows = (List) viewModel.rows.getValue();
            if (rows != null) {
                // Kind 6 moves a row up one place. indexOf compares with equals. Index 3 moves to
                // 2, while index 0, or an entity that is not found (-1), does not move. A null row
                // list does nothing.
                int index = rows.indexOf(entity);
                if (index > 0) {
                    viewModel.moveRow(index, index - 1);
                }
            }
            return unit;
        }
        case 7: {
            RowConfigEntity entity = (RowConfigEntity) it;
            RowCustomizationViewModel viewModel = fragment.getViewModel();
            List rows = (List) viewModel.rows.getValue();
            if (rows != null) {
                int index = rows.indexOf(entity);
                // Kind 7 moves a row down one place unless it is already last. With five rows,
                // index 4 stays where it is and index 2 moves to 3.
                if (index < rows.size() - 1) {
                    viewModel.moveRow(index, index + 1);
                }
            }
            return unit;
        }
        case 8:
            // Kinds 8 and 9 pass the entity straight to the view model's toggle and edit calls.
            fragment.getViewModel().toggleRow((RowConfigEntity) it);
            return unit;
        case 9:
            fragment.getViewModel().editRow((RowConfigEntity) it);
            return unit;
        case 10: {
            RowConfigEntity entity = (RowConfigEntity) it;
            // Kind 10 asks before deleting. It shows a two-item menu with delete and cancel ids,
            // and the choice goes to a RowEntityCallback that holds this entity.
            ContextMenuAction.Custom[] actions = new ContextMenuAction.Custom[2];
            String deleteLabel = fragment.getString(R.string.row_action_delete);
            actions[0] = new ContextMenuAction.Custom("delete", deleteLabel);
            String cancelLabel = fragment.getString(R.string.action_cancel);
            actions[1] = new ContextMenuAction.Custom("cancel", cancelLabel);
            List list = CollectionFunctions.listOf(actions);
            int style = ContextMenuDialog.style;
            Context context = fragment.requireContext();
            String title = fragment.getString(R.string.row_delete_confirm_title, entity.getTitle());
            ContextMenuDialog.Companion.show(context, title, list, new RowEntityCallback(fragment, entity, 15));
            return unit;
        }
        case 11: {
            TraktUserList list = (TraktUserList) it;
            TraktUser user = list.getUser();
            String username;
            // Kind 11 labels a Trakt list with its name and owner. A missing user or username
            // falls back to the unknown-owner string.
            if (user == null || (username = user.getUsername()) == null) {
                username = fragment.getString(R.string.row_list_owner_unknown);
            }
            return fragment.getString(R.string.row_list_label_format, list.getName(), username);
        }
        case 12: {
            TraktUserList list = (TraktUserList) it;
            String username = null;
            TraktUser user = list.getUser();
            TraktUserIds ids;
            String userSlug;
            // The owner slug comes from the user's ids first, then from the username, then from
            // the literal "me". A user with a username but no ids slug therefore uses the username
            // as the slug.
            if (user == null || (ids = user.getIds()) == null || (userSlug = ids.getSlug()) == null) {
                TraktUser owner = list.getUser();
                if (owner != null) {
                    username = owner.getUsername();
                }
                if (username == null) {
                    userSlug = "me";
                } else {
                    userSlug = username;
                }
            }
            TraktListIds listIds = list.getIds();
            // The row is added and the toast shown only when the list has a slug. Without one the
            // call does nothing and gives no feedback.
            if (listIds != null) {
                String listSlug = listIds.getSlug();
                if (listSlug != null) {
                    fragment.getViewModel().addListRow(list.getName(), userSlug, listSlug, fragment.screenType);
                    Toast.makeText(fragment.requireContext(),
                            fragment.getString(R.string.row_added_list_row, list.getName()), 0).show();
                }
            }
            return unit;
        }
        case 13: {
            List rows = (List) it;
            ListAdapter adapter = fragment.adapter;
            // Kind 13 pushes a new row list into the adapter and passes a commit callback built
            // with that same list.
            adapter.submitList(rows, new ListCommitCallback(rows, fragment, 20));
            return unit;
        }
        case 14:
            String message = (String) it;
            // Kind 14 shows a non-null message as a long toast; a null message shows nothing.
            if (message != null) {
                Context context = fragment.requireContext();
                Toast.makeText(context, message, 1).show();
            }
            return unit;
        default:
            // Any kind not listed above saves the entity through the view model.
            fragment.getViewModel().saveRow((RowConfigEntity) it);
            return unit;
        }
    }
}
