/*
 * Listener-set event that passes one stored event time to an analytics listener, choosing which
 * DefaultAnalyticsCollector static helper handles it by an integer kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Kinds 0, 1, 2 and 3 map to bb, n, bf and bs, and any other value falls through to aw.
     */
    public final int kind;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object listener) {
        switch(this.kind) {
          case 0: {
            DefaultAnalyticsCollector.bb(this.eventTime, (AnalyticsListener)listener);
            return;
          }
          case 1: {
            DefaultAnalyticsCollector.n(this.eventTime, (AnalyticsListener)listener);
            return;
          }
          case 2: {
            DefaultAnalyticsCollector.bf(this.eventTime, (AnalyticsListener)listener);
            return;
          }
          case 3: {
            DefaultAnalyticsCollector.bs(this.eventTime, (AnalyticsListener)listener);
            return;
          }
          default: {
            DefaultAnalyticsCollector.aw(this.eventTime, (AnalyticsListener)listener);
          }
        }
    }
}
