package unnamed;

import android.view.KeyEvent;

@AbstractWorkMarker
public class KeyEventHooks {
    /**
     * Declares only a callback shape; this class has no state or behaviour of its own.
     */
    public interface KeyEventCallback {
        boolean superDispatchKeyEvent(KeyEvent event);
    }
}
