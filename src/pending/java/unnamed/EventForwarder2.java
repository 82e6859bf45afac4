/*
 * Packs a kind and two captured values into one object that can serve several callback interfaces.
 * Each method casts the captured values to the types its branch expects and forwards them to a
 * fixed target. Listener-set events hand the payload to analytics or media-source listeners.
 * execute reports to an uploader, dispatch passes a supplier to two handlers, and create builds a
 * component inside a trace section. The interface it is handed to decides which method runs, and
 * the kind must match that method's branches; a mismatch shows up only as a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Trace;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventForwarder2 implements ValueFactory, ListenerSet.Event, ListenerSet.IterationFinishedEvent, Consumer, DeferredSupplier.Handler, CriticalSections.Block {
    /**
     * Each method switches on it independently. A value not named in a method's switch takes that
     * method's default branch.
     */
    public final int kind;
    public final Object first;
    /**
     * Its type depends on kind and on the method called. For an analytics event, first is the
     * event time and second is the payload given to each listener.
     */
    public final Object second;

    public EventForwarder2(Object context, Object obj, int i) {
        this.kind = i;
        this.first = context;
        this.second = obj;
    }

    /**
     * Called once for each listener being visited, passed as p1. Kind 14 goes to the interstitials
     * ads loader; any other kind goes to the media-source event dispatcher with the captured load
     * data.
     */
    @Override
    public final void accept(Object p1) {
        switch (this.kind) {
            case 14:
                HlsInterstitialsAdsLoader.b((AdsMediaSource) this.first, (AdPlaybackState) this.second, (HlsInterstitialsAdsLoader.Listener) p1);
                break;
            default:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.first, (MediaLoadData) this.second, (MediaSourceEventListener) p1);
                break;
        }
    }

    /**
     * Called once for each registered analytics listener, with the captured event time and
     * payload. Any kind not listed here, including 0, 1 and 5, reaches the cue-group branch.
     */
    @Override
    public final void invoke(Object p1) {
        switch (this.kind) {
            case 2:
                DefaultAnalyticsCollector.ah((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second, (AnalyticsListener) p1);
                break;
            case 3:
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) this.first, (TrackSelectionParameters) this.second, (AnalyticsListener) p1);
                break;
            case 4:
                DefaultAnalyticsCollector.bc((AnalyticsListener.EventTime) this.first, (Player.Commands) this.second, (AnalyticsListener) p1);
                break;
            case 6:
                DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second, (AnalyticsListener) p1);
                break;
            case 7:
                DefaultAnalyticsCollector.ad((AnalyticsListener.EventTime) this.first, (Metadata) this.second, (AnalyticsListener) p1);
                break;
            case 8:
                DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) this.first, (Tracks) this.second, (AnalyticsListener) p1);
                break;
            case 9:
                DefaultAnalyticsCollector.be((AnalyticsListener.EventTime) this.first, (KeyRequestInfo) this.second, (AnalyticsListener) p1);
                break;
            case 10:
                DefaultAnalyticsCollector.al((AnalyticsListener.EventTime) this.first, (List) this.second, (AnalyticsListener) p1);
                break;
            case 11:
                DefaultAnalyticsCollector.z((AnalyticsListener.EventTime) this.first, (DeviceInfo) this.second, (AnalyticsListener) p1);
                break;
            case 12:
                DefaultAnalyticsCollector.p((AnalyticsListener.EventTime) this.first, (VideoSize) this.second, (AnalyticsListener) p1);
                break;
            default:
                DefaultAnalyticsCollector.bj((AnalyticsListener.EventTime) this.first, (CueGroup) this.second, (AnalyticsListener) p1);
                break;
        }
    }

    /**
     * Runs after a listener-set iteration finishes. The FlagSet carries the flags for that round
     * and is forwarded along with the captured collector and player.
     */
    @Override
    public final void invoke(Object p1, FlagSet listener) {
        DefaultAnalyticsCollector.aa((DefaultAnalyticsCollector) this.first, (Player) this.second, (AnalyticsListener) p1, listener);
    }

    /**
     * The same supplier goes to the first handler and then to the second. If the first throws, the
     * second never receives it.
     */
    @Override
    public final void dispatch(ValueSupplier valueSupplier) {
        DeferredSupplier.Handler firstHandler = (DeferredSupplier.Handler) this.first;
        DeferredSupplier.Handler secondHandler = (DeferredSupplier.Handler) this.second;
        firstHandler.dispatch(valueSupplier);
        secondHandler.dispatch(valueSupplier);
    }

    /**
     * Both branches return null. Kind 17 passes the captured iterable to the uploader; any other
     * kind records drops from the captured map.
     */
    @Override
    public final Object execute() {
        switch (this.kind) {
            case 17:
                Uploader uploader = (Uploader) this.first;
                Iterable iterable = (Iterable) this.second;
                uploader.c.m(iterable);
                return null;
            default:
                Uploader uploader2 = (Uploader) this.first;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    DropRecorder recorder = uploader2.i;
                    // Each entry maps a key to an Integer count, which is widened to long before
                    // recording; a null count would throw on unboxing. For example, {"a"=3}
                    // records 3 drops for "a" with reason INVALID_PAYLOD.
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    recorder.recordDropped(count, DroppedEvent.Reason.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    @Override
    public final Object create(ServiceLocator container) {
        switch (this.kind) {
            case 0:
                // Pairs the captured name with a version string taken from the container's
                // Context.
                return new NamedVersion((String) this.first, ((VersionComponents.Extractor) this.second).extract((Context) container.getInstance(Context.class)));
            default:
                String str = (String) this.first;
                ComponentDefinition definition = (ComponentDefinition) this.second;
                try {
                    // The section takes its name from the captured string and is closed in
                    // finally, so it ends even if the factory throws; begin and end run on the
                    // same thread, as Trace requires.
                    Trace.beginSection(str);
                    return definition.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
