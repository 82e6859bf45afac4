/*
 * Packs an event time and media load data so a ListenerSet can later deliver them to each
 * AnalyticsListener. When invoked, kind decides whether DefaultAnalyticsCollector.ai or bq
 * receives the stored pair together with the listener, which is cast to AnalyticsListener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class MediaLoadEvent implements ListenerSet.Event {
    // Selects which collector callback is forwarded to the listener.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public MediaLoadEvent(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.ai(this.eventTime, this.mediaLoadData, (AnalyticsListener) obj);
                return;
            // Every kind except 0, not just 1, goes to bq.
            default:
                DefaultAnalyticsCollector.bq(this.eventTime, this.mediaLoadData, (AnalyticsListener) obj);
                return;
        }
    }
}
