/*
 * Handles click events from Android views through View.OnClickListener.
 */
package unnamed;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View v) {
    throw null;
  }
}
