package com.quadevex.ps.ui.sources;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import com.quadevex.ps.data.model.DebridProvider;
import com.quadevex.ps.data.model.StreamInfo;
import com.quadevex.ps.data.model.debrid.DebridFileItem;
import com.quadevex.ps.data.repository.PreferencesRepository;

import java.util.ArrayList;
import java.util.List;

import unnamed.LibraryItem;
import unnamed.hy4;
import unnamed.oa9;
import unnamed.ty4;
import unnamed.yj0;

/**
 * Handles a click in a sources dialog: mode 0 means items holds player engines, any other mode
 * means items holds debrid providers.
 */
public final class SourceDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final List items;
    public final SourcesActivity activity;
    public final LibraryItem source;

    public SourceDialogClickListener(List list, SourcesActivity sourcesActivity, LibraryItem libraryItem, int n) {
        this.mode = n;
        this.items = list;
        this.activity = sourcesActivity;
        this.source = libraryItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        LibraryItem libraryItem = this.source;
        List list = this.items;
        switch (this.mode) {
            // Listed first, but Java only runs default for modes other than 0.
            default: {
                // In provider mode the source must be a StreamItem, or this cast throws
                // ClassCastException.
                LibraryItem.StreamItem streamItem = (LibraryItem.StreamItem)libraryItem;
                int n2 = SourcesActivity.REQUEST_CODE;
                // The clicked index must line up with items, so items must keep the dialog's
                // order.
                DebridProvider debridProvider = (DebridProvider)list.get(n);
                SourcesActivity sourcesActivity = this.activity;
                hy4 job = sourcesActivity.pushOmdbJob;
                if (job != null) {
                    ((ty4)job).h(null);
                }
                // resolveStarted is set before the new resolve starts, so it is already true when
                // ResolveStreamCoroutine runs.
                sourcesActivity.resolveStarted = true;
                hy4 backgroundJob = sourcesActivity.backgroundJob;
                if (backgroundJob != null) {
                    ((ty4)backgroundJob).h(null);
                }
                StreamInfo streamInfo = streamItem.streamInfo;
                hy4 job2 = sourcesActivity.priorityPushJob;
                if (job2 != null) {
                    ((ty4)job2).h(null);
                }
                // Only the newest resolve is held in priorityPushJob; the previous one goes
                // through h(null) before being replaced.
                sourcesActivity.priorityPushJob = yj0.c(LifecycleOwnerKt.getLifecycleScope(sourcesActivity), null, null, new ResolveStreamCoroutine(sourcesActivity, streamInfo, false, true, null, debridProvider, null), 3);
                break;
            }
            case 0: {
                // Mode 0 requires items to be an ArrayList, or this cast throws.
                ArrayList list2 = (ArrayList)list;
                int n3 = SourcesActivity.REQUEST_CODE;
                PreferencesRepository.VideoPlayerEngine videoPlayerEngine = (PreferencesRepository.VideoPlayerEngine)list2.get(n);
                SourcesActivity sourcesActivity = this.activity;
                hy4 job3 = sourcesActivity.pushOmdbJob;
                if (job3 != null) {
                    ((ty4)job3).h(null);
                }
                sourcesActivity.resolveStarted = true;
                hy4 backgroundJob = sourcesActivity.backgroundJob;
                if (backgroundJob != null) {
                    ((ty4)backgroundJob).h(null);
                }
                // A source that is neither a library file nor a stream launches nothing here,
                // though resolveStarted stays true.
                if (libraryItem instanceof LibraryItem.LibraryFileItem) {
                    LibraryItem.LibraryFileItem libraryFileItem = (LibraryItem.LibraryFileItem)libraryItem;
                    DebridFileItem.File file = libraryFileItem.debridFile;
                    StreamInfo streamInfo = libraryFileItem.streamInfo;
                    hy4 job4 = sourcesActivity.priorityPushJob;
                    if (job4 != null) {
                        ((ty4)job4).h(null);
                    }
                    sourcesActivity.priorityPushJob = yj0.c(LifecycleOwnerKt.getLifecycleScope(sourcesActivity), null, null, new ResolveLibraryFileCoroutine(sourcesActivity, streamInfo, videoPlayerEngine, file, null), 3);
                } else if (libraryItem instanceof LibraryItem.StreamItem) {
                    StreamInfo streamInfo = ((LibraryItem.StreamItem)libraryItem).streamInfo;
                    if (!streamInfo.isDirectUrl()) {
                        String string = streamInfo.getDirectUrl();
                        // A usable direct URL without an info hash is opened directly
                        if (string != null && !oa9.ab(string) && oa9.ab(streamInfo.getInfoHash())) {
                            sourcesActivity.openDirectUrl(streamInfo);
                            // Leaves the switch so launchPlayer is skipped for this stream.
                            break;
                        }
                    }
                    // Streams already marked direct, or carrying an info hash, or lacking a direct
                    // URL, all reach launchPlayer.
                    SourcesActivity.launchPlayer(sourcesActivity, streamInfo, videoPlayerEngine, 26);
                }
            }
        }
    }
}
