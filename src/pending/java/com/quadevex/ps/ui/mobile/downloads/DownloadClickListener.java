/*
 * Routes clicks on rows of the downloads list to the callbacks held by DownloadsAdapter. With kind
 * 0 the payload is a DownloadEntity passed to onItemClick; with any other kind it is a
 * DownloadListItem.Folder whose target is passed to onFolderOpen.
 */
package com.quadevex.ps.ui.mobile.downloads;

import android.view.View;

import com.quadevex.ps.data.local.entity.DownloadEntity;

public final class DownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final DownloadsAdapter adapter;
    public final Object payload;

    public DownloadClickListener(DownloadsAdapter downloadsAdapter, Object obj, int i) {
        this.kind = i;
        this.adapter = downloadsAdapter;
        this.payload = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.payload;
        DownloadsAdapter downloadsAdapter = this.adapter;
        // The payload must match the kind, since each branch casts it to its own type.
        switch (i) {
            case 0:
                DownloadEntity downloadEntity = (DownloadEntity) obj;
                int viewType = DownloadsAdapter.DownloadViewHolder.viewType;
                downloadsAdapter.onItemClick.invoke(downloadEntity);
                return;
            default:
                DownloadListItem.Folder folder = (DownloadListItem.Folder) obj;
                int folderViewType = ((DownloadsAdapter.FolderViewHolder) null).viewType;
                // A folder click passes on the folder's target rather than the folder item itself.
                downloadsAdapter.onFolderOpen.invoke(folder.target);
                return;
        }
    }
}
