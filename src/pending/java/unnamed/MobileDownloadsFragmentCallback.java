/*
 * Routes single-argument UI callbacks for MobileDownloadsFragment, choosing the behaviour by the
 * integer passed at construction. Depending on that code, it pushes a navigation target onto the
 * view model's stack, confirms deletion of a folder's downloads, opens or offers actions for a
 * download entity, or renders a DownloadsScreenState. Rendering either pops back out of an emptied
 * folder or updates the toolbar, empty view and adapter from the state. Every branch returns
 * g8a.a.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import com.quadevex.ps.R;
import com.quadevex.ps.data.local.entity.DownloadEntity;
import com.quadevex.ps.ui.mobile.downloads.DownloadListItem;
import com.quadevex.ps.ui.mobile.downloads.DownloadTarget;
import com.quadevex.ps.ui.mobile.downloads.DownloadsViewModel;
import com.quadevex.ps.ui.mobile.downloads.MobileDownloadsFragment;

import java.util.Collection;

/**
 * Single-argument callbacks used by MobileDownloadsFragment; {@code switching_field} selects which one runs.
 */
public final class MobileDownloadsFragmentCallback implements pr3 {
    /**
     * 0 pushes a DownloadTarget, 1 confirms deleting a folder, 2 handles a tap on an entity, and 3
     * always shows the actions menu. Any other value renders a DownloadsScreenState.
     */
    public final int switching_field;

    public final MobileDownloadsFragment mobileDownloadsFragment;

    public MobileDownloadsFragmentCallback(MobileDownloadsFragment mobileDownloadsFragment, int switching_field) {
        this.switching_field = switching_field;
        this.mobileDownloadsFragment = mobileDownloadsFragment;
    }

    // Either leaves the current folder when it has become empty, or updates toolbar, empty view and list.
    private final g8a renderState(MobileDownloadsFragment mobileDownloadsFragment, DownloadsScreenState downloadsScreenState) {
        boolean hasAnyDownloads = downloadsScreenState.hasAnyDownloads;
        boolean atRoot = downloadsScreenState.atRoot;
        MobileDownloadsFragment mobileDownloadsFragment2 = mobileDownloadsFragment;
        // Inside a folder whose list holds only placeholder items, nothing is drawn and the view
        // model pops back instead; at the root the screen is always rendered, even when empty.
        if (atRoot || !downloadsScreenState.hasOnlyPlaceholderItems()) {
            boolean isRoot = downloadsScreenState.atRoot;
            FragmentMobileDownloadsBinding fragmentMobileDownloadsBinding = mobileDownloadsFragment2.binding;
            as4.d(fragmentMobileDownloadsBinding);
            fragmentMobileDownloadsBinding.toolbar.setTitle(downloadsScreenState.title);
            FragmentMobileDownloadsBinding fragmentMobileDownloadsBinding2 = mobileDownloadsFragment2.binding;
            as4.d(fragmentMobileDownloadsBinding2);
            // The storage subtitle appears only at the root when downloads exist. Inside folders,
            // or at an empty root, the subtitle is cleared with null.
            fragmentMobileDownloadsBinding2.toolbar.setSubtitle((!isRoot || !hasAnyDownloads) ? null : mobileDownloadsFragment2.getString(R.string.downloads_storage_used, DownloadsViewModel.SizeFormatter.formatBytes(downloadsScreenState.storageUsedBytes)));
            FragmentMobileDownloadsBinding fragmentMobileDownloadsBinding3 = mobileDownloadsFragment2.binding;
            as4.d(fragmentMobileDownloadsBinding3);
            // The toolbar menu may lack the delete-all item, so it is only toggled when found.
            MenuItem menuItemFindItem = fragmentMobileDownloadsBinding3.toolbar.getMenu().findItem(R.id.action_delete_all);
            if (menuItemFindItem != null) {
                menuItemFindItem.setVisible(hasAnyDownloads);
            }
            FragmentMobileDownloadsBinding fragmentMobileDownloadsBinding4 = mobileDownloadsFragment2.binding;
            as4.d(fragmentMobileDownloadsBinding4);
            // 0 is View.VISIBLE and 8 is View.GONE, so the empty view shows exactly when only
            // placeholders are listed.
            fragmentMobileDownloadsBinding4.emptyView.setVisibility(downloadsScreenState.hasOnlyPlaceholderItems() ? 0 : 8);
            androidx.recyclerview.widget.af listAdapter = mobileDownloadsFragment2.adapter;
            // With no adapter set, as4.n is called with the field name, and then null is thrown so
            // that this path never continues.
            if (listAdapter == null) {
                as4.n("adapter");
                throw null;
            }
            listAdapter.e(downloadsScreenState.items);
        } else {
            mobileDownloadsFragment2.getViewModel().popTarget();
        }
        return g8a.a;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                DownloadTarget target = (DownloadTarget) obj;
                as4.g(target, "target");
                ai6 targetStack = this.mobileDownloadsFragment.getViewModel().targetStack;
                // The target stack is replaced through setValue with a value built from its
                // current collection and the new target.
                targetStack.setValue(b51.av((Collection) targetStack.getValue(), target));
                break;
            case 1:
                DownloadListItem.Folder folder = (DownloadListItem.Folder) obj;
                as4.g(folder, "folder");
                final MobileDownloadsFragment mobileDownloadsFragment = this.mobileDownloadsFragment;
                Context contextRequireContext = mobileDownloadsFragment.requireContext();
                as4.f(contextRequireContext, "requireContext(...)");
                // The message embeds the folder's id count and title. For example, 3 ids in a
                // folder titled Music give: Delete all 3 downloads in "Music" from this device?
                String str = "Delete all " + folder.ids.size() + " downloads in \"" + folder.title + "\" from this device?";
                // Confirming hands the fragment and folder to AddAnotherListener with code 7;
                // Cancel passes a null listener, so it only closes the dialog.
                new ThemedListDialogBuilder(contextRequireContext, R.style.QuadevexDialogTheme).setTitle("Delete downloads").setMessage(str).setPositiveButton("Delete", new AddAnotherListener(mobileDownloadsFragment, folder, 7)).setNegativeButton("Cancel", null).show();
                break;
            case 2:
                DownloadEntity entity = (DownloadEntity) obj;
                as4.g(entity, "entity");
                MobileDownloadsFragment mobileDownloadsFragment2 = this.mobileDownloadsFragment;
                mobileDownloadsFragment2.getClass();
                // Only a status exactly equal to "COMPLETED" plays the download; any other status,
                // including null, opens the actions menu instead.
                if (as4.b(entity.getStatus(), "COMPLETED")) {
                    mobileDownloadsFragment2.playDownload(entity);
                } else {
                    mobileDownloadsFragment2.showActionsMenu(entity);
                }
                return g8a.a;
            case 3:
                DownloadEntity entity2 = (DownloadEntity) obj;
                as4.g(entity2, "entity");
                this.mobileDownloadsFragment.showActionsMenu(entity2);
                break;
            default:
                return renderState(this.mobileDownloadsFragment, (DownloadsScreenState) obj);
        }
        return g8a.a;
    }
}
