/*
 * Runs one of several actions chosen by an integer kind fixed at construction, each acting on a
 * target whose runtime type that kind requires. Some kinds return a value: the target itself, an
 * item built from a MediaItem2, a private SharedPreferences file, or a subtitle cache directory
 * created on demand. The other kinds run for their effect and return UnitValue.INSTANCE, either
 * closing the splash activity's task or building a sort menu for a Trakt list, a Trakt category or
 * a user collection row. All three sort branches share one algorithm: an optional reset entry,
 * then one entry per catalog option.
 */
package unnamed;

import android.content.Context;

import com.quadevex.ps.data.remote.TraktETagInterceptor;
import com.quadevex.ps.data.subtitle.StremioSubtitleProvider;
import com.quadevex.ps.data.supabase.SettingsSyncManager;
import com.quadevex.ps.ui.contextmenu.ContextMenuAction;
import com.quadevex.ps.ui.contextmenu.ContextMenuDialog;
import com.quadevex.ps.ui.splash.SyncSplashActivity;
import com.quadevex.ps.ui.traktlist.TraktListFragment;
import com.quadevex.ps.ui.traktmedia.TraktMediaFragment;
import com.quadevex.ps.ui.usercollection.UserCollectionFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher implements ZeroArgFunction {

    /**
     * Selects the branch invoke runs. Values 0 through 7 have dedicated cases, and any other value
     * falls through to the user collection sort branch.
     */
    public final int kind;

    /**
     * Object the chosen branch acts on. Its runtime type must match what the kind expects, or the
     * cast in invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * The arguments come in the order target, then kind, which is the reverse of the field order.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns a computed object for kinds 0, 1, 2, 3 and 5. Kind 4, kinds 6 and 7 and the default
     * branch return UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                return target;
            case 1:
                MediaItem2 item = (MediaItem2) target;
                return ItemUtils.create(item, item.key);
            case 2:
                SettingsSyncManager manager = (SettingsSyncManager) target;
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the sync settings
                // file.
                return manager.context.getSharedPreferences("settings_sync_prefs", 0);
            case 3:
                StremioSubtitleProvider stremioSubtitleProvider = (StremioSubtitleProvider) target;
                File cacheDir = stremioSubtitleProvider.context.getCacheDir();
                File file = new File(cacheDir, "stremio_subtitles");
                // The directory is created on first use. The same File is returned whether or not
                // mkdirs succeeds.
                if (!file.exists()) {
                    file.mkdirs();
                }
                return file;
            case 4:
                SyncSplashActivity splashActivity = (SyncSplashActivity) target;
                int reference = SyncSplashActivity.OpenAddonConfigReference;
                // Finishes this activity and every activity below it in the current task that
                // shares its affinity.
                splashActivity.finishAffinity();
                return unit;
            case 5:
                TraktETagInterceptor traktETagInterceptor = (TraktETagInterceptor) target;
                // Also opened with MODE_PRIVATE, but as a separate preferences file, so stored
                // ETags never mix with the sync settings.
                return traktETagInterceptor.context.getSharedPreferences("trakt_etags", 0);
            case 6:
                TraktListFragment traktListFragment = (TraktListFragment) target;
                traktListFragment.getViewModel();
                String targetType = "trakt_list";
                List<SortCatalog.SortOption> sortOptions = SortCatalog.getSortOptions(targetType);
                // An empty option list means this target type has no sort catalog, so no dialog is
                // shown and the branch returns at once.
                if (!sortOptions.isEmpty()) {
                    String sortBy = traktListFragment.getViewModel().sortBy;
                    String sortHow = traktListFragment.getViewModel().sortHow;
                    SortCatalog.ResolvedSort defaultSort = SortCatalog.getDefaultSort(targetType);
                    ArrayList items = new ArrayList();
                    // The reset entry, with key "default" and direction "asc", is added only when
                    // the view model holds an explicit sortBy. With no explicit sort, the default
                    // option is already the one marked active.
                    if (sortBy != null) {
                        String resetLabel = traktListFragment.getString(com.quadevex.ps.R.string.sort_reset_default);
                        as4.f(resetLabel, "getString(...)");
                        items.add(new ContextMenuAction.SortOptionItem("default", "asc", resetLabel, false));
                    }
                    for (SortCatalog.SortOption option : sortOptions) {
                        String optionKey = option.sortBy;
                        String defaultDir = option.defaultDirection;
                        // An option is active by the as4.b check against the explicit sortBy. When
                        // no explicit sort is set, the check runs against the catalog default's
                        // sortBy instead, and a null default leaves that side comparing against
                        // null.
                        boolean isActive = as4.b(sortBy, optionKey) || (sortBy == null && as4.b(defaultSort != null ? defaultSort.sortBy : null, optionKey));
                        String directionLabel = "";
                        String direction = defaultDir;
                        // Only an option the user picked explicitly gets a direction label and a
                        // toggled direction. An option that is active only by default keeps its
                        // defaultDirection and has no suffix. For example, with sortHow "asc" the
                        // entry is labelled "(ascending)" and carries "desc", so picking it again
                        // reverses the order. A null sortHow falls back to the option's
                        // defaultDirection, and any value other than "asc" is labelled descending
                        // and toggles to "asc".
                        if (isActive && sortBy != null) {
                            direction = sortHow != null ? sortHow : defaultDir;
                            if (direction.equals("asc")) {
                                directionLabel = StringBuilders.concat("  (", traktListFragment.getString(com.quadevex.ps.R.string.sort_ascending), ")");
                            } else {
                                directionLabel = StringBuilders.concat("  (", traktListFragment.getString(com.quadevex.ps.R.string.sort_descending), ")");
                            }
                            direction = direction.equals("asc") ? "desc" : "asc";
                        }
                        // Each entry carries the option key, the direction that selecting it
                        // applies, the label with any direction suffix, and the active flag.
                        items.add(new ContextMenuAction.SortOptionItem(optionKey, direction, StringBuilders.join(option.label, directionLabel), isActive));
                    }
                    int dialogDefault = ContextMenuDialog.defaultValue;
                    Context context = traktListFragment.requireContext();
                    as4.f(context, "requireContext(...)");
                    // The dialog title fills the sort title format with the list view model's
                    // title.
                    String dialogTitle = traktListFragment.getString(com.quadevex.ps.R.string.sort_dialog_title, traktListFragment.getViewModel().title);
                    as4.f(dialogTitle, "getString(...)");
                    ((ContextMenuDialog.Launcher) null).show2(context, dialogTitle, items, new TraktListCallbacks(traktListFragment, 3));
                }
                return unit;
            case 7:
                TraktMediaFragment traktMediaFragment = (TraktMediaFragment) target;
                // For this screen, sort options and the default sort are looked up by the category
                // enum's name().
                String name = traktMediaFragment.getViewModel().category.name();
                List<SortCatalog.SortOption> sortOptions2 = SortCatalog.getSortOptions(name);
                if (!sortOptions2.isEmpty()) {
                    String sortBy2 = traktMediaFragment.getViewModel().sortBy;
                    String sortHow2 = traktMediaFragment.getViewModel().sortHow;
                    SortCatalog.ResolvedSort defaultSort2 = SortCatalog.getDefaultSort(name);
                    ArrayList items2 = new ArrayList();
                    if (sortBy2 != null) {
                        String resetLabel2 = traktMediaFragment.getString(com.quadevex.ps.R.string.sort_reset_default);
                        as4.f(resetLabel2, "getString(...)");
                        items2.add(new ContextMenuAction.SortOptionItem("default", "asc", resetLabel2, false));
                    }
                    for (SortCatalog.SortOption option2 : sortOptions2) {
                        String optionKey2 = option2.sortBy;
                        String defaultDir2 = option2.defaultDirection;
                        boolean isActive2 = as4.b(sortBy2, optionKey2) || (sortBy2 == null && as4.b(defaultSort2 != null ? defaultSort2.sortBy : null, optionKey2));
                        String directionLabel2 = "";
                        String direction2 = defaultDir2;
                        // Same rule as the Trakt list branch: only an explicitly chosen option
                        // shows its current direction and offers the opposite one.
                        if (isActive2 && sortBy2 != null) {
                            direction2 = sortHow2 != null ? sortHow2 : defaultDir2;
                            if (direction2.equals("asc")) {
                                directionLabel2 = StringBuilders.concat("  (", traktMediaFragment.getString(com.quadevex.ps.R.string.sort_ascending), ")");
                            } else {
                                directionLabel2 = StringBuilders.concat("  (", traktMediaFragment.getString(com.quadevex.ps.R.string.sort_descending), ")");
                            }
                            direction2 = direction2.equals("asc") ? "desc" : "asc";
                        }
                        items2.add(new ContextMenuAction.SortOptionItem(optionKey2, direction2, StringBuilders.join(option2.label, directionLabel2), isActive2));
                    }
                    int dialogDefault2 = ContextMenuDialog.defaultValue;
                    Context context2 = traktMediaFragment.requireContext();
                    as4.f(context2, "requireContext(...)");
                    // Here the title is the category's display title, not the enum name used for
                    // the catalog lookup.
                    String dialogTitle2 = traktMediaFragment.getString(com.quadevex.ps.R.string.sort_dialog_title, traktMediaFragment.getViewModel().category.getDisplayTitle());
                    as4.f(dialogTitle2, "getString(...)");
                    ((ContextMenuDialog.Launcher) null).show2(context2, dialogTitle2, items2, new TraktMediaCallbacks(traktMediaFragment, 0));
                }
                return unit;
            default:
                UserCollectionFragment userCollectionFragment = (UserCollectionFragment) target;
                AdapterState adapterState = userCollectionFragment.rowAdapter;
                // With no rowAdapter, the branch calls as4.n and then ends with throw null, so
                // rows are never read.
                if (adapterState == null) {
                    as4.n("rowAdapter");
                    throw null;
                }
                List items3 = b51.bo(adapterState.rows);
                // If b51.bo yields no rows there is nothing to sort, and the branch returns
                // UnitValue.INSTANCE without a dialog.
                if (!items3.isEmpty()) {
                    ContentRow contentRow = (ContentRow) b51.af(userCollectionFragment.focusedRow, items3);
                    // When b51.af finds no row for focusedRow, b51.z supplies the row instead.
                    if (contentRow == null) {
                        contentRow = (ContentRow) b51.z(items3);
                    }
                    String rowType = contentRow.rowType;
                    // A row without a rowType has no catalog key, so no menu is offered for it.
                    if (rowType != null) {
                        List<SortCatalog.SortOption> sortOptions3 = SortCatalog.getSortOptions(rowType);
                        if (!sortOptions3.isEmpty()) {
                            String rowSortBy = contentRow.sortBy;
                            String rowSortHow = contentRow.sortHow;
                            SortCatalog.ResolvedSort defaultSort3 = SortCatalog.getDefaultSort(rowType);
                            ArrayList items4 = new ArrayList();
                            if (rowSortBy != null) {
                                String resetLabel3 = userCollectionFragment.getString(com.quadevex.ps.R.string.sort_reset_default);
                                as4.f(resetLabel3, "getString(...)");
                                items4.add(new ContextMenuAction.SortOptionItem("default", "asc", resetLabel3, false));
                            }
                            for (SortCatalog.SortOption option3 : sortOptions3) {
                                String optionKey3 = option3.sortBy;
                                String defaultDir3 = option3.defaultDirection;
                                boolean isActive3 = as4.b(rowSortBy, optionKey3) || (rowSortBy == null && as4.b(defaultSort3 != null ? defaultSort3.sortBy : null, optionKey3));
                                String directionLabel3 = "";
                                String direction3 = defaultDir3;
                                // This branch reuses defaultDir3 to hold the current direction,
                                // but the result is the same as in the other two branches. For
                                // example, a rowSortHow of "desc" gives a "(descending)" label and
                                // the entry direction "asc".
                                if (isActive3 && rowSortBy != null) {
                                    if (rowSortHow != null) {
                                        defaultDir3 = rowSortHow;
                                    }
                                    if (defaultDir3.equals("asc")) {
                                        directionLabel3 = StringBuilders.concat("  (", userCollectionFragment.getString(com.quadevex.ps.R.string.sort_ascending), ")");
                                    } else {
                                        directionLabel3 = StringBuilders.concat("  (", userCollectionFragment.getString(com.quadevex.ps.R.string.sort_descending), ")");
                                    }
                                    direction3 = defaultDir3.equals("asc") ? "desc" : "asc";
                                }
                                items4.add(new ContextMenuAction.SortOptionItem(optionKey3, direction3, StringBuilders.join(option3.label, directionLabel3), isActive3));
                            }
                            // With more than one row, the title names the selected row. With a
                            // single row, it uses the screen view model's title instead.
                            String dialogTitle3 = items3.size() > 1 ? userCollectionFragment.getString(com.quadevex.ps.R.string.sort_dialog_title, contentRow.title) : userCollectionFragment.getString(com.quadevex.ps.R.string.sort_dialog_title, userCollectionFragment.getViewModel().title);
                            as4.d(dialogTitle3);
                            int dialogDefault3 = ContextMenuDialog.defaultValue;
                            Context context3 = userCollectionFragment.requireContext();
                            as4.f(context3, "requireContext(...)");
                            ((ContextMenuDialog.Launcher) null).show2(context3, dialogTitle3, items4, new SwitchingLambda(userCollectionFragment, contentRow, 22));
                        }
                    }
                }
                return unit;
        }
    }
}
