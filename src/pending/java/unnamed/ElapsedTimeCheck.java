/*
 * Decides whether a stored timestamp is old enough. It compares against the start time captured at
 * construction, not the current clock, and raises the shared flag when it replaces the value.
 */
package unnamed;

import com.quadevex.ps.data.event.TraktErrorNotifier;

public final class ElapsedTimeCheck implements Function2Type {
  public final long startTime;

  public final TraktErrorNotifier.NotifierConfig config;

  public final FlowUtils.BooleanRef flagHolder;

  public ElapsedTimeCheck(long startTime, TraktErrorNotifier.NotifierConfig config, FlowUtils.BooleanRef flagHolder) {
    this.startTime = startTime;
    this.config = config;
    this.flagHolder = flagHolder;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    TraktErrorNotifier.NotifierConfig notifierConfig = (TraktErrorNotifier.NotifierConfig) obj;
    Long l = (Long) obj2;
    Intrinsics.checkNotNullParameter(notifierConfig, "<unused var>");
    long lastTime = l != null ? l.longValue() : 0L;
    long interval = this.config.minInterval;
    long now = this.startTime;
    // A null last time counts as 0. Example: start 10000, last 9500 and minInterval 1000 give 500
    // < 1000, so the old value stays. With last 8000 the flag is set and 10000 is returned.
    if (now - lastTime < interval) {
      return l;
    }
    this.flagHolder.element = true;
    return Long.valueOf(now);
  }
}
