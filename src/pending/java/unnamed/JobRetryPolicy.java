/*
 * AutoValue retry policy that maps job keys to PolicyEntry values holding an initial delay, a
 * maximum delay and tags, together with a RetryWindow. computeDelay combines these into the wait
 * before an attempt.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@AutoValue
public abstract class JobRetryPolicy {

    @AutoValue
    public static abstract class PolicyEntry {
        public abstract long getInitialDelay();

        public abstract long getMaxDelay();

        public abstract Set getTags();

        @AutoValue.Builder
        public
        static
        abstract class Builder {
        }
    }

    public enum RunConstraint {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }

    public abstract Map getEntries();

    public abstract RetryWindow getWindow();

    // Exponential backoff: grows by powers of 3 per attempt, bounded below by the elapsed
    // delta and above by the entry's maximum delay.
    public final long computeDelay(JobKey key, long deltaMillis, int i) {
        // The elapsed time is measured from the window's start, and the result is never below it.
        long deltaMillis2 = deltaMillis - getWindow().getStart();
        // The key must have an entry: its result is dereferenced without a null check.
        PolicyEntry policyEntry = (PolicyEntry) getEntries().get(key);
        long initialDelay = policyEntry.getInitialDelay();
        int attempt = i - 1;
        long base = initialDelay > 1L ? initialDelay : 2L;
        // For i = 1 the attempt is 0, base*0 is 0, log(0) is negative infinity, and the factor
        // clamps to 1, so the delay is initialDelay. For initialDelay 1000 and i = 3, the factor
        // is log(10000)/log(2000) ≈ 1.21, giving about 9 * 1000 * 1.21 ≈ 10,900 ms.
        double factor = Math.max(1.0d, Math.log(10000.0d) / Math.log(base * attempt));
        // A very large product converts to Long.MAX_VALUE before the min, so the result then
        // equals getMaxDelay().
        return Math.min(Math.max((long) (Math.pow(3.0d, attempt) * initialDelay * factor), deltaMillis2), policyEntry.getMaxDelay());
    }

    public
    static
    class PolicyDraft {
        public RetryWindow window;
        public HashMap entries;
    }
}
