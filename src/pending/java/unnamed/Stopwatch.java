/*
 * Formats the time since startNanos when running, or zero when not, scaled to the largest unit in
 * which it counts at least one and printed with four significant digits.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Measures elapsed time in nanoseconds; {@link #toString()} formats it in the largest unit
 * that fits, like "12.30 ms".
 */
@TimingMarker
@TypeMarker
public final class Stopwatch {
  public boolean isRunning;
  public long startNanos;

  @Override
  public final String toString() {
    // A stopped watch keeps no elapsed time, so it always prints as 0.000 ns.
    long nanos = this.isRunning ? (System.nanoTime() - this.startNanos) : 0;

    // Largest unit in which the elapsed time is at least one.
    TimeUnit unit;
    if (TimeUnit.DAYS.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
      unit = TimeUnit.DAYS;
    } else if (TimeUnit.HOURS.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
      unit = TimeUnit.HOURS;
    } else if (TimeUnit.MINUTES.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
      unit = TimeUnit.MINUTES;
    } else if (TimeUnit.SECONDS.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
      unit = TimeUnit.SECONDS;
    } else if (TimeUnit.MILLISECONDS.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
      unit = TimeUnit.MILLISECONDS;
    } else if (TimeUnit.MICROSECONDS.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
      unit = TimeUnit.MICROSECONDS;
    } else {
      unit = TimeUnit.NANOSECONDS;
    }

    // For example, 12,300,000 ns first gives a nonzero count at milliseconds (12), so the value is
    // 12,300,000 / 1,000,000 = 12.3, printed as 12.30.
    double value = (double) nanos / TimeUnit.NANOSECONDS.convert(1L, unit);

    StringBuilder s = new StringBuilder();

    // Locale.ROOT keeps the decimal separator a period whatever the default locale.
    s.append(String.format(Locale.ROOT, "%.4g", value));

    s.append(" ");
    String unitString = (unit == TimeUnit.NANOSECONDS) ? "ns"
        : (unit == TimeUnit.MICROSECONDS) ? "\u03bcs"
        : (unit == TimeUnit.MILLISECONDS) ? "ms"
        : (unit == TimeUnit.SECONDS) ? "s"
        : (unit == TimeUnit.MINUTES) ? "min"
        : (unit == TimeUnit.HOURS) ? "h"
        : (unit == TimeUnit.DAYS) ? "d"
        : null;

    // Unreachable, since the chain above covers all seven TimeUnit constants.
    if (unitString == null) {
      throw new AssertionError();
    }
    s.append(unitString);
    return s.toString();
  }
}
