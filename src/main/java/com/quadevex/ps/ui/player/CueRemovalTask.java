/*
 * Pushes a prepared cue list to the listener's subtitle view, then removes this task's own
 * runnable from the listener's pendingCues. The runnable is read from the shared reference when
 * the task runs, not when it is built, so the reference may be filled after creation. If the
 * reference is still empty, only the cues are set.
 */
package com.quadevex.ps.ui.player;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

public final class CueRemovalTask implements Runnable {
    public final VideoPlayerActivity.SubtitleCueListener listener;
    public final ArrayList cues;
    public final Ref.ObjectRef runnableRef;

    public CueRemovalTask(VideoPlayerActivity.SubtitleCueListener subtitleSyncListener, ArrayList arrayList, Ref.ObjectRef runnableRef) {
        this.listener = subtitleSyncListener;
        this.cues = arrayList;
        this.runnableRef = runnableRef;
    }

    @Override
    public final void run() {
        VideoPlayerActivity.SubtitleCueListener listener = this.listener;
        ArrayList cuesCopy = this.cues;
        Ref.ObjectRef cueToRemove = this.runnableRef;
        listener.subtitleView.setCues(cuesCopy);
        Runnable runnable = (Runnable) cueToRemove.element;
        if (runnable != null) {
            // Other changes to pendingCues must hold this same lock.
            synchronized (listener.pendingCues) {
                listener.pendingCues.remove(runnable);
            }
        }
    }
}
