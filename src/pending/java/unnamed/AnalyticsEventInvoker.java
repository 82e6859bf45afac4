/*
 * Adapts one analytics callback into a ListenerSet event: every listener the set invokes receives
 * the stored event time, count and flag. These values go through one of three static collector
 * methods, selected by the kind code. The three-argument constructor fixes kind at 1.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {

    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean enabled;
    public final int count;

    /**
     * The parameter order differs from the field order: callers pass the event time, then the
     * count as n, then the kind, then the flag.
     */
    public AnalyticsEventInvoker(
            final AnalyticsListener.EventTime eventTime,
            final int n,
            final int kind,
            final boolean enabled) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.enabled = enabled;
        this.count = n;
    }

    public AnalyticsEventInvoker(
            final AnalyticsListener.EventTime eventTime,
            final int count,
            final boolean enabled) {
        kind = 1;
        this.eventTime = eventTime;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(final Object o) {
        // Kind 0 and kind 1 each have their own branch, and every other kind value falls to the
        // last one. The supplied object must be an AnalyticsListener, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                final int count = this.count;
                DefaultAnalyticsCollector.bn(
                    eventTime, count, enabled, (AnalyticsListener) o);
                break;
            }
            case 1: {
                final boolean enabled = this.enabled;
                DefaultAnalyticsCollector.bi(eventTime, count, enabled, (AnalyticsListener) o);
                break;
            }
            default: {
                final int count2 = count;
                DefaultAnalyticsCollector.ag(
                    eventTime, count2, enabled, (AnalyticsListener) o);
                break;
            }
        }
    }
}
