/*
 * Reports whether system tracing is on by delegating straight to android.os.Trace.isEnabled.
 */
package unnamed;

import androidx.annotation.RequiresApi;

import android.os.Trace;

@RequiresApi
final class TraceCompat {
    @MethodMarker2
    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }
}
