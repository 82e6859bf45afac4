/*
 * Handles a tap in a choice dialog for a library item: `which` indexes the list passed in, and
 * `mode` says whether that list holds player engines (0) or debrid providers (other values). Each
 * path cancels the activity's pushOmdbJob and backgroundJob, setting resolveStarted between the
 * two, then starts playback. It also cancels priorityPushJob first, except when playing a stream
 * in mode 0.
 */
package com.quadevex.ps.ui.sources;

import android.content.DialogInterface;

import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

import com.quadevex.ps.data.model.DebridProvider;
import com.quadevex.ps.data.model.StreamInfo;
import com.quadevex.ps.data.model.debrid.DebridFileItem;
import com.quadevex.ps.data.repository.PreferencesRepository;

import java.util.ArrayList;
import java.util.List;

import unnamed.LibraryItem;

public final class SourceDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 means items holds VideoPlayerEngine values; any other value means items holds
     * DebridProvider values and source must be a Stream.
     */
    public final int mode;
    /**
     * Looked up by the clicked position, so its order must match the dialog's rows.
     */
    public final List items;
    public final SourcesActivity activity;
    public final LibraryItem source;

    public SourceDialogClickListener(List list, SourcesActivity sourcesActivity, LibraryItem libraryItem, int mode) {
        this.mode = mode;
        this.items = list;
        this.activity = sourcesActivity;
        this.source = libraryItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LibraryItem libraryItem = this.source;
        List list = this.items;
        // The default branch is written first but serves every mode except 0, for example mode 1
        // or -1.
        switch (this.mode) {
            default: {
                // Throws ClassCastException if a provider dialog is built for an item that is not
                // a Stream.
                LibraryItem.Stream streamItem = (LibraryItem.Stream)libraryItem;
                DebridProvider debridProvider = (DebridProvider)list.get(which);
                SourcesActivity sourcesActivity = this.activity;
                Job pushOmdbJob = sourcesActivity.pushOmdbJob;
                if (pushOmdbJob != null) {
                    pushOmdbJob.cancel((CancellationException) null);
                }
                sourcesActivity.resolveStarted = true;
                Job backgroundJob = sourcesActivity.backgroundJob;
                if (backgroundJob != null) {
                    backgroundJob.cancel((CancellationException) null);
                }
                StreamInfo streamInfo = streamItem.getStreamInfo();
                Job priorityPushJob = sourcesActivity.priorityPushJob;
                if (priorityPushJob != null) {
                    priorityPushJob.cancel((CancellationException) null);
                }
                // No engine is passed here (null, false), only the provider picked from items.
                sourcesActivity.playStream(streamInfo, null, false, debridProvider);
                break;
            }
            case 0: {
                // Mode 0 requires the caller to pass an ArrayList; another List type fails this
                // cast.
                ArrayList engines = (ArrayList)list;
                PreferencesRepository.VideoPlayerEngine videoPlayerEngine = (PreferencesRepository.VideoPlayerEngine)engines.get(which);
                SourcesActivity sourcesActivity = this.activity;
                Job pushOmdbJob = sourcesActivity.pushOmdbJob;
                if (pushOmdbJob != null) {
                    pushOmdbJob.cancel((CancellationException) null);
                }
                sourcesActivity.resolveStarted = true;
                Job backgroundJob = sourcesActivity.backgroundJob;
                if (backgroundJob != null) {
                    backgroundJob.cancel((CancellationException) null);
                }
                // An item that is neither a LibraryFile nor a Stream gets its jobs cancelled and
                // the flag set, but nothing plays.
                if (libraryItem instanceof LibraryItem.LibraryFile) {
                    LibraryItem.LibraryFile libraryFileItem = (LibraryItem.LibraryFile)libraryItem;
                    DebridFileItem.File file = libraryFileItem.getDebridFile();
                    StreamInfo streamInfo = libraryFileItem.getStreamInfo();
                    Job priorityPushJob = sourcesActivity.priorityPushJob;
                    if (priorityPushJob != null) {
                        priorityPushJob.cancel((CancellationException) null);
                    }
                    sourcesActivity.playLibraryFile(libraryFileItem, videoPlayerEngine);
                } else if (libraryItem instanceof LibraryItem.Stream) {
                    StreamInfo streamInfo = ((LibraryItem.Stream)libraryItem).getStreamInfo();
                    // Streams already marked direct skip the check and go straight to playStream
                    // with the chosen engine.
                    if (!streamInfo.isDirectUrl()) {
                        String string = streamInfo.getDirectUrl();
                        // A usable direct URL without an info hash is opened directly
                        if (string != null && !StringsKt.isBlank(string) && StringsKt.isBlank(streamInfo.getInfoHash())) {
                            sourcesActivity.openDirectUrl(streamInfo);
                            // Leaves the switch so the engine-based playStream below is skipped.
                            break;
                        }
                    }
                    // Also reached when the direct URL is null or blank, or when an info hash is
                    // present.
                    sourcesActivity.playStream(streamInfo, videoPlayerEngine);
                }
            }
        }
    }
}
