/*
 * Time source interface; its system object returns the current UTC instant as a Timestamp.
 */
package unnamed

import java.time.Clock

public interface TimeSource2 {
    public companion object {}

    public object SystemTimeSource : TimeSource2 {
        @JvmStatic
        public fun now(): Timestamp = Timestamp(Clock.systemUTC().instant())
    }
}
