/*
 * Holds a callback that takes a KeyEvent and returns whether it was handled.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import android.view.KeyEvent;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class KeyEventHooks {
    public interface KeyEventCallback {
        boolean superDispatchKeyEvent(KeyEvent event);
    }
}
