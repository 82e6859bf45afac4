/*
 * One click listener class shared by many lists and screens: each instance holds a kind code, a
 * receiver and an argument, and onClick picks a branch by the kind. Most branches cast the
 * receiver to an adapter, holder or fragment, cast the argument to the clicked item, and hand that
 * item to a callback stored on the receiver. Other branches do their work in place, such as
 * switching a service filter, clearing grid filters, removing an exclude phrase, or opening a
 * selection dialog. The kind and both objects must fit the chosen branch, since a mismatch fails
 * with ClassCastException only when the view is clicked.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.quadevex.ps.data.local.entity.RowConfigEntity;
import com.quadevex.ps.data.model.ContentItem;
import com.quadevex.ps.data.model.debrid.DebridFileItem;
import com.quadevex.ps.data.model.tmdb.TMDBCast;
import com.quadevex.ps.data.model.tmdb.TMDBEpisode;
import com.quadevex.ps.data.model.tmdb.TMDBLogo;
import com.quadevex.ps.ui.contextmenu.ContextMenuAction;
import com.quadevex.ps.ui.contextmenu.ContextMenuAdapter;
import com.quadevex.ps.ui.contextmenu.ContextMenuDialog;
import com.quadevex.ps.ui.library.DebridLibraryFragment;
import com.quadevex.ps.ui.mobile.details.DetailsItemClickHandler;
import com.quadevex.ps.ui.mobile.grid.MobileGridFragment;
import com.quadevex.ps.ui.mobile.library.MobileLibraryFragment;
import com.quadevex.ps.ui.mobile.settings.MobileLinkFilteringFragment;
import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment;
import com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment;
import com.quadevex.ps.ui.profile.ProfilePickerActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Values 0 to 28 have their own case; any other value falls through to the dropdown branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Argument order is receiver, argument, kind; for kinds 3 and 4 the receiver is the clicked
     * item and the argument is the adapter, the reverse of most other kinds.
     */
    public ClickDispatcher2(Object receiver, Object argument, int i) {
        this.kind = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kinds 0, 1, 2, 6, 7, 9, 11, 12, 15, 16, 21, 22, 23 and 26 pass the argument straight
            // to a callback field on the receiver, with no null check on that field.
            case 0:
                TraktListPicker.ListAdapter listAdapter = (TraktListPicker.ListAdapter) this.receiver;
                listAdapter.onListClick.invoke(this.argument);
                return;
            case 1:
                AddonAdapter addonAdapter = (AddonAdapter) this.receiver;
                PopularAddon addon = (PopularAddon) this.argument;
                addonAdapter.onAddonClick.invoke(addon);
                return;
            case 2:
                ContextMenuAdapter contextMenuAdapter = (ContextMenuAdapter) this.receiver;
                ContextMenuAction action = (ContextMenuAction) this.argument;
                contextMenuAdapter.onActionClick.invoke(action);
                return;
            // The item's subtype picks the callback: a File goes to onFileClick, a Folder to
            // onFolderClick, and any other subtype throws UnmatchedBranchException.
            case 3:
                DebridFileItem item2 = (DebridFileItem) this.receiver;
                DebridItemAdapter itemAdapter = (DebridItemAdapter) this.argument;
                if (item2 instanceof DebridFileItem.File) {
                    itemAdapter.onFileClick.invoke(item2);
                    return;
                } else if (item2 instanceof DebridFileItem.Folder) {
                    itemAdapter.onFolderClick.invoke(item2);
                    return;
                } else {
                    throw new UnmatchedBranchException(0);
                }
            // Same File and Folder routing as kind 3, applied to the library adapter.
            case 4:
                DebridFileItem item3 = (DebridFileItem) this.receiver;
                DebridLibraryAdapter debridLibraryAdapter = (DebridLibraryAdapter) this.argument;
                if (item3 instanceof DebridFileItem.File) {
                    debridLibraryAdapter.onFileClick.invoke(item3);
                    return;
                } else if (item3 instanceof DebridFileItem.Folder) {
                    debridLibraryAdapter.onFolderClick.invoke(item3);
                    return;
                } else {
                    throw new UnmatchedBranchException(0);
                }
            // Clicking the service that is already selected does nothing, and Intrinsics.areEqual
            // treats two nulls as equal; a different service is stored first, then tab states are
            // refreshed before the sections.
            case 5:
                DebridLibraryFragment debridLibraryFragment = (DebridLibraryFragment) this.receiver;
                String str = (String) this.argument;
                if (!Intrinsics.areEqual(debridLibraryFragment.selectedService, str)) {
                    debridLibraryFragment.selectedService = str;
                    debridLibraryFragment.refreshTabStates();
                    debridLibraryFragment.refreshSections();
                    return;
                }
                return;
            case 6:
                DeviceLockoutAdapter lockoutAdapter = (DeviceLockoutAdapter) this.receiver;
                UserDevice device = (UserDevice) this.argument;
                lockoutAdapter.onDeviceClick.invoke(device);
                return;
            case 7:
                DeviceManagementAdapter managementAdapter = (DeviceManagementAdapter) this.receiver;
                UserDevice device2 = (UserDevice) this.argument;
                managementAdapter.onDeviceClick.invoke(device2);
                return;
            // Kinds 8, 10, 19 and 25 allow the callback to be absent and drop the click when it is
            // null.
            case 8:
                TvEpisodeAdapter episodeAdapter2 = (TvEpisodeAdapter) this.receiver;
                TMDBEpisode tMDBEpisode = (TMDBEpisode) this.argument;
                Function1 onEpisodeClick = episodeAdapter2.onEpisodeClick;
                if (onEpisodeClick != null) {
                    onEpisodeClick.invoke(tMDBEpisode);
                    return;
                }
                return;
            case 9:
                ImageAdapter imageAdapter = (ImageAdapter) this.receiver;
                TMDBLogo tMDBLogo = (TMDBLogo) this.argument;
                imageAdapter.onLogoClick.invoke(tMDBLogo);
                return;
            case 10:
                CollectionHolder collectionHolder = (CollectionHolder) this.receiver;
                ContentRow contentRow = (ContentRow) this.argument;
                Function1 onRowClick = collectionHolder.onRowClick;
                if (onRowClick != null) {
                    onRowClick.invoke(contentRow);
                    return;
                }
                return;
            case 11:
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) this.receiver;
                TMDBEpisode episode = (TMDBEpisode) this.argument;
                episodeAdapter.onEpisodeClick.invoke(episode);
                return;
            case 12:
                PosterAdapter3 posterAdapter3 = (PosterAdapter3) this.receiver;
                ContentItem contentItem = (ContentItem) this.argument;
                posterAdapter3.onItemClick.invoke(contentItem);
                return;
            // Clears both filters on the grid's view model, then closes the bottom sheet.
            case 13:
                MobileGridFragment mobileGridFragment = (MobileGridFragment) this.receiver;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.argument;
                mobileGridFragment.getViewModel().setFilters(null, null);
                bottomSheetDialog.dismiss();
                return;
            // Here the receiver is itself the callback and receives the clicked item.
            case 14:
                Function1 function1 = (Function1) this.receiver;
                ContentItem item5 = (ContentItem) this.argument;
                function1.invoke(item5);
                return;
            case 15:
                DebridFileAdapter fileAdapter = (DebridFileAdapter) this.receiver;
                DebridFileItem.File file = (DebridFileItem.File) this.argument;
                fileAdapter.onFileClick.invoke(file);
                return;
            case 16:
                DebridFileAdapter folderAdapter = (DebridFileAdapter) this.receiver;
                DebridFileItem.Folder folder = (DebridFileItem.Folder) this.argument;
                folderAdapter.onFolderClick.invoke(folder);
                return;
            // Stores the chosen service, then checks only the chip whose tag equals it and
            // unchecks the rest, skipping children that are not Chips. For example, with chips
            // tagged A and B, choosing B leaves A unchecked and B checked. Sections are refreshed
            // only after the chips are updated.
            case 17:
                MobileLibraryFragment mobileLibraryFragment = (MobileLibraryFragment) this.receiver;
                String str2 = (String) this.argument;
                mobileLibraryFragment.serviceFilter = str2;
                MobileLibraryBinding binding = mobileLibraryFragment.binding;
                ViewGroup viewGroup = binding.filterChips;
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = viewGroup.getChildAt(i);
                    Chip chip = child instanceof Chip ? (Chip) child : null;
                    if (chip != null) {
                        chip.setChecked(Intrinsics.areEqual(chip.getTag(), str2));
                    }
                }
                mobileLibraryFragment.refreshSections();
                return;
            // The phrase is removed from the stored preferences before the chips are rebuilt.
            case 18:
                MobileLinkFilteringFragment mobileLinkFilteringFragment = (MobileLinkFilteringFragment) this.receiver;
                String str3 = (String) this.argument;
                mobileLinkFilteringFragment.getLinkFilterPreferences().removeExcludePhrase(str3);
                mobileLinkFilteringFragment.refreshExclusionChips();
                return;
            case 19:
                CastAdapter2 castAdapter2 = (CastAdapter2) this.receiver;
                TMDBCast tMDBCast = (TMDBCast) this.argument;
                DetailsItemClickHandler detailsItemClickHandler = castAdapter2.onCastClick;
                if (detailsItemClickHandler != null) {
                    detailsItemClickHandler.invoke(tMDBCast);
                    return;
                }
                return;
            // Opens a string picker over the fixed language options; the SwitchingLambda with kind
            // 4 carries the fragment and the text view for the chosen value.
            case 20:
                MobilePlaybackFragment mobilePlaybackFragment = (MobilePlaybackFragment) this.receiver;
                TextView textView = (TextView) this.argument;
                mobilePlaybackFragment.showStringPicker("Preferred Subtitle Language", MobilePlaybackFragment.languageOptions, new SwitchingLambda(mobilePlaybackFragment, textView, 4));
                return;
            case 21:
                MobileRowConfigAdapter rowConfigAdapter2 = (MobileRowConfigAdapter) this.receiver;
                RowConfigEntity rowConfigEntity = (RowConfigEntity) this.argument;
                rowConfigAdapter2.onRowConfigClick.invoke(rowConfigEntity);
                return;
            case 22:
                PosterAdapter posterAdapter = (PosterAdapter) this.receiver;
                ContentItem contentItem2 = (ContentItem) this.argument;
                posterAdapter.onItemClick.invoke(contentItem2);
                return;
            case 23:
                SourceAdapter.ItemHolder itemHolder = (SourceAdapter.ItemHolder) this.receiver;
                LibraryItem libraryItem = (LibraryItem) this.argument;
                itemHolder.onItemClick.invoke(libraryItem);
                return;
            // Passes the selection straight to the fragment.
            case 24:
                ((MobileSourcesFragment) this.receiver).setSelectedScraper((String) this.argument);
                return;
            case 25:
                CastAdapter castAdapter = (CastAdapter) this.receiver;
                TMDBCast tMDBCast2 = (TMDBCast) this.argument;
                DetailsFragmentCallback detailsFragmentCallback = castAdapter.onCastClick;
                if (detailsFragmentCallback != null) {
                    detailsFragmentCallback.invoke(tMDBCast2);
                    return;
                }
                return;
            case 26:
                ProfilePickerActivity.ProfileAdapter profileAdapter = (ProfilePickerActivity.ProfileAdapter) this.receiver;
                ProfilePickerActivity.ProfileItem profileItem = (ProfilePickerActivity.ProfileItem) this.argument;
                profileAdapter.onProfileClick.invoke(profileItem);
                return;
            // selectEntry runs before onEntryClick is invoked with the same entry.
            case 27:
                RowsDelegate rowsDelegate = (RowsDelegate) this.receiver;
                RowsDelegate.RowEntry rowEntry = (RowsDelegate.RowEntry) this.argument;
                rowsDelegate.selectEntry(rowEntry);
                rowsDelegate.onEntryClick.invoke(rowEntry);
                return;
            // Trims the typed key and ignores it if empty; otherwise the key is passed on first
            // and verification is started after. For example, "  abc " becomes "abc" and both
            // callbacks run, while input of only spaces becomes empty and nothing happens.
            case 28:
                ItemViewHolder.ApiKeyViewHolder apiKeyHolder = (ItemViewHolder.ApiKeyViewHolder) this.receiver;
                SettingsItem.AccountCardApiKey accountCardApiKey = (SettingsItem.AccountCardApiKey) this.argument;
                String apiKey = StringsKt.trim(apiKeyHolder.apiKeyInput.getText().toString()).toString();
                if (apiKey.length() > 0) {
                    accountCardApiKey.getOnApiKeyChange().invoke(apiKey);
                    accountCardApiKey.getOnVerify().invoke();
                }
                return;
            // Fallback for every other kind: a context menu titled with the dropdown's
            // dialogTitle, or its title when dialogTitle is null, lists one SelectionItem per
            // option built from its label and value, and the SwitchingLambda with kind 18 receives
            // the dropdown and holder for the choice.
            default:
                ItemViewHolder.DropdownViewHolder dropdownHolder = (ItemViewHolder.DropdownViewHolder) this.receiver;
                SettingsItem.Dropdown dropdown = (SettingsItem.Dropdown) this.argument;
                Context context = dropdownHolder.itemView.getContext();
                String str4 = dropdown.dialogTitle;
                if (str4 == null) {
                    str4 = dropdown.title;
                }
                String str5 = str4;
                Iterable iterable = (Iterable) dropdown.options;
                // collectionSizeOrDefault presizes the list to the options' size when they form a
                // Collection, and otherwise to 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    DropdownOption option = (DropdownOption) it2.next();
                    arrayList.add(new ContextMenuAction.SelectionItem(option.label, option.value));
                }
                ContextMenuDialog.Launcher.show(context, str5, arrayList, new SwitchingLambda(dropdown, dropdownHolder, 18));
                return;
        }
    }
}
