/*
 * Declares a package-private View click listener with a final onClick handler.
 */
package unnamed;

import android.view.View;

class StubClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        throw null;
    }
}
