/*
 * Deprecated callback interface whose single method receives a View to bind.
 */
package unnamed;

import android.view.View;

@Deprecated
public interface ViewCallback {
    void onBind(View view);
}
