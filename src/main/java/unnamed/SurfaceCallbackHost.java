/*
 * Contract for an object that accepts SurfaceHolder.Callback instances to register.
 */
package unnamed;

import android.view.SurfaceHolder;

public interface SurfaceCallbackHost {
    void addSurfaceCallback(SurfaceHolder.Callback callback);
}
