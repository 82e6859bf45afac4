/*
 * ListenerSet event that forwards a stored event time, window index and position to one of two
 * static DefaultAnalyticsCollector methods for each listener it is invoked with. The two
 * constructors take the same parameter types in different orders, and that order alone decides the
 * kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    // Selects which collector callback this instance forwards to.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long positionMs;

    /**
     * Window index before position selects kind 0, which invoke sends to u.
     */
    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    /**
     * Position before window index selects kind 1, and invoke forwards the same three values to
     * aq.
     */
    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, long positionMs, int windowIndex) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.positionMs = positionMs;
        this.windowIndex = windowIndex;
    }

    /**
     * The argument must be an AnalyticsListener, or the cast fails.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long position = this.positionMs;
                AnalyticsListener listener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.u(this.eventTime, this.windowIndex, position, listener);
                break;
            default:
                int index = this.windowIndex;
                AnalyticsListener listener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.aq(this.eventTime, index, this.positionMs, listener2);
                break;
        }
    }
}
