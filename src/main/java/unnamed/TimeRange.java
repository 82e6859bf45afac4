/*
 * Immutable pair of start and end times, stored as given with no ordering check.
 */
package unnamed;

public final class TimeRange {
    public final long startTime;
    public final long endTime;

    public TimeRange(long start, long end) {
        this.startTime = start;
        this.endTime = end;
    }

    public static final class Companion {
    }
}
