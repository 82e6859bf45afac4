package unnamed;

import android.os.Trace;

/**
 * Trace.isEnabled exists only from API 29, so calls need that level.
 */
@Marked
final class TraceCompat {
    @MethodMarker2
    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }
}
