/*
 * Runnable that selects one action by its type code and runs it with owner, arg1 and arg2 cast to
 * the types that action needs. Most codes hand the three objects to a static helper of a Media3
 * class. Code 0 stores a custom key and value in a controller's user metadata. Code 7 waits for a
 * runner's future and then updates the processor under its lock. A code whose objects have other
 * types fails with ClassCastException when run.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskRunnable3 implements Runnable {
    public final int type;
    public final Object owner;
    public final Object arg1;
    public final Object arg2;

    /**
     * Parameter order is owner, arg1, arg2, then the type code; any code outside 0 to 10 falls to
     * the default branch.
     */
    public TaskRunnable3(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.owner = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.owner;
        // The locals are crossed: obj3 holds arg1 and obj2 holds arg2, so each case passes arg1
        // before arg2.
        Object obj2 = this.arg2;
        Object obj3 = this.arg1;
        switch (i) {
            case 0:
                CrashReporterCore core = (CrashReporterCore) obj;
                String str = (String) obj3;
                String str2 = (String) obj2;
                CrashReporterController controller = core.controller;
                // getClass() throws NullPointerException at once if the core has no controller.
                controller.getClass();
                try {
                    controller.userMetadata.customKeys.setKey(str, str2);
                    return;
                } catch (IllegalArgumentException e) {
                    Context context = controller.context;
                    // Flag bit 2 of ApplicationInfo is FLAG_DEBUGGABLE, so a rejected key is
                    // rethrown in debuggable apps. It is only logged otherwise, or when there is
                    // no context.
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw e;
                    }
                    CrashlyticsLogger.DEFAULT.error("Attempting to set custom attribute with null key, ignoring.", null);
                    return;
                }
            case 1:
                // Codes 1 to 6 and 8 to 10 only cast and delegate, passing owner, arg1 and arg2 in
                // that order.
                AudioRendererEventListener.EventDispatcher.i((AudioRendererEventListener.EventDispatcher) obj,
                        (Format) obj3, (DecoderReuseEvaluation) obj2);
                return;
            case 2:
                AudioTrackAudioOutput.a((AudioTrack) obj, (Handler) obj3, (ListenerSet) obj2);
                return;
            case 3:
                BasePreloadManager.e((BasePreloadManager) obj, (MediaItem) obj3, (MediaSource) obj2);
                return;
            case 4:
                BasePreloadManager.c((BasePreloadManager) obj, (MediaItem) obj3, (PreloadFailure) obj2);
                return;
            case 5:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) obj,
                        (DrmSessionEventListener) obj3, (Exception) obj2);
                return;
            case 6:
                DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) obj,
                        (DrmSessionEventListener) obj3, (KeyRequestInfo) obj2);
                return;
            case 7:
                WorkProcessor processor = (WorkProcessor) obj;
                Future future = (ErrorPublisher) obj3;
                WorkerRunner runner = (WorkerRunner) obj2;
                boolean needsReschedule = true;
                // get() blocks until the runner's future completes; if the wait is interrupted or
                // the future failed, the flag keeps its default of true.
                try {
                    needsReschedule = (Boolean) future.get();
                } catch (InterruptedException | ExecutionException e) {
                    // the default stays when no result is available
                }
                synchronized (processor.lock) {
                    WorkId workId = WorkSpecIds.generationalId(runner.workSpec);
                    String workSpecId = workId.workSpecId;
                    // The work entry is removed only if this runner is still the one registered
                    // for the id, so a newer runner under the same id is left alone.
                    if (processor.getWorker(workSpecId) == runner) {
                        processor.removeWork(workSpecId);
                    }
                    WorkLogger.get();
                    // Listeners are notified under the same lock, each with the generational id
                    // and the reschedule flag.
                    for (ExecutionListener listener : (ArrayList<ExecutionListener>) processor.executionListeners) {
                        listener.onExecuted(workId, needsReschedule);
                    }
                }
                return;
            case 8:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) obj, (AdStateMap) obj3,
                        (Timeline) obj2);
                return;
            case 9:
                Util.c((ErrorPublisher) obj, (ValueFuture) obj3, (Converter3) obj2);
                return;
            case 10:
                Util.a((ValueFuture) obj, (Runnable) obj3, obj2);
                return;
            // The default branch also covers negative codes and codes above 10.
            default:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) obj,
                        (Format) obj3, (DecoderReuseEvaluation) obj2);
                return;
        }
    }
}
