/*
 * Carries an event time and a playback error to a listener through ListenerSet.Event. invoke casts
 * the listener to AnalyticsListener and passes it, with both stored values, to one of two
 * DefaultAnalyticsCollector static methods chosen by eventType.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/** Forwards a playback error to an analytics listener. */
public final class PlaybackErrorEvent implements ListenerSet.Event {
    /**
     * 0 selects as; every other value, negative ones included, selects f.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    public PlaybackErrorEvent(
            AnalyticsListener.EventTime eventTime,
            PlaybackException error, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0 :
                // The cast throws ClassCastException if the listener is not an AnalyticsListener.
                DefaultAnalyticsCollector.as(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
            default :
                DefaultAnalyticsCollector.f(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
        }
    }
}
