/*
 * Wraps one GestureDetector, built once in the constructor from the given context and gesture
 * listener with a null Handler argument. Callers use the public field directly.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

@Deprecated
public final class GestureHelper {
    public final GestureDetector gestureDetector;

    public GestureHelper(Context context, GestureDetector.OnGestureListener listener) {
        gestureDetector = new GestureDetector(context, listener, null);
    }
}
