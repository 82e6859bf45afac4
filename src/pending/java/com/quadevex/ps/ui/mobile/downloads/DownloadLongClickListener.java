/*
 * Routes long presses on rows of the downloads list to DownloadsAdapter's callbacks. With kind 0
 * the payload is a DownloadEntity passed to onRetry; with any other kind it is a
 * DownloadListItem.Folder passed to onItemClick.
 */
package com.quadevex.ps.ui.mobile.downloads;

import android.view.View;

import com.quadevex.ps.data.local.entity.DownloadEntity;

public final class DownloadLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final DownloadsAdapter adapter;
    public final Object payload;

    public DownloadLongClickListener(DownloadsAdapter downloadsAdapter, Object obj, int i) {
        this.kind = i;
        this.adapter = downloadsAdapter;
        this.payload = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.kind;
        Object obj = this.payload;
        DownloadsAdapter downloadsAdapter = this.adapter;
        switch (i) {
            case 0:
                DownloadEntity downloadEntity = (DownloadEntity) obj;
                int viewType = DownloadsAdapter.DownloadViewHolder.viewType;
                downloadsAdapter.onRetry.invoke(downloadEntity);
                // Returning true marks the long press as consumed, so Android does not also fire a
                // normal click on the row.
                return true;
            default:
                DownloadListItem.Folder folder = (DownloadListItem.Folder) obj;
                int folderViewType = ((DownloadsAdapter.FolderViewHolder) null).viewType;
                // Unlike the click listener, the folder item itself is passed here rather than its
                // target, and the callback used is onItemClick.
                downloadsAdapter.onItemClick.invoke(folder);
                return true;
        }
    }
}
