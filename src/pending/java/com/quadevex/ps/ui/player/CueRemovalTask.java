package com.quadevex.ps.ui.player;

import java.util.ArrayList;

import unnamed.zx7;

/**
 * Shows a prepared cue list, then drops its runnable from the listener's pending list.
 */
public final class CueRemovalTask implements Runnable {
    public final VideoPlayerActivity.SubtitleSyncListener listener;
    public final ArrayList cues;
    public final zx7.h runnableRef;

    public CueRemovalTask(VideoPlayerActivity.SubtitleSyncListener subtitleSyncListener, ArrayList arrayList, zx7.h runnableRef) {
        this.listener = subtitleSyncListener;
        this.cues = arrayList;
        this.runnableRef = runnableRef;
    }

    @Override
    public final void run() {
        VideoPlayerActivity.SubtitleSyncListener listener = this.listener;
        ArrayList cuesCopy = this.cues;
        zx7.h cueToRemove = this.runnableRef;
        listener.subtitleView.setCues(cuesCopy);
        // The reference is read at run time, so it can be filled after this task is built; when
        // still null, nothing is removed.
        Runnable runnable = (Runnable) cueToRemove.a;
        if (runnable != null) {
            // Other changes to pendingRunnables must hold this same lock.
            synchronized (listener.pendingRunnables) {
                listener.pendingRunnables.remove(runnable);
            }
        }
    }
}
