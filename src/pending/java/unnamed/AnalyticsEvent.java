/*
 * Carries one decoder-related analytics callback for a media3 ListenerSet. The constructor
 * captures the event time, format, decoder reuse evaluation and an int type code, and invoke later
 * hands all of them to each listener. The type code selects the DefaultAnalyticsCollector helper:
 * 0 calls x, and any other value calls l.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final DecoderReuseEvaluation evaluation;
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.x(eventTime, format, evaluation, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.l(eventTime, format, evaluation, (AnalyticsListener) obj);
                return;
        }
    }
}
