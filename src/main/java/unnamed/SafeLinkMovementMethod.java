/*
 * Stops taps that land beside or below the text from firing links, but only on API levels below
 * 35. The touch is mapped into layout coordinates. If the point falls outside the layout's height
 * or the touched line's horizontal extent, the selection is cleared and plain touch scrolling
 * handles the event. Otherwise, and on newer API levels, the normal link handling runs.
 */
package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public class SafeLinkMovementMethod extends LinkMovementMethod {
  @Override
  public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    if (Build.VERSION.SDK_INT < 35) {
      int action = event.getAction();

      // Only press and release are checked; moves and every other action go straight to the link
      // handling.
      if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
        int x, y, line;
        boolean reallyInLinks;

        x = (int) event.getX();
        y = (int) event.getY();

        // Converts view coordinates to layout coordinates by removing the padding and adding the
        // scroll. For example, a tap at x=50 with 16 padding and a scroll of 0 lands at x=34.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        // A line is returned even for y values outside the text, so the bounds are checked
        // separately below.
        line = layout.getLineForVertical(y);

        // Touches outside the text lines must not trigger a link.
        reallyInLinks = (y >= 0) && (y <= layout.getHeight()) && (x >= layout.getLineLeft(line)) && (x <= layout.getLineRight(line));

        if (!reallyInLinks) {
          Selection.removeSelection(buffer);
          return Touch.onTouchEvent(widget, buffer, event);
        }
      }
    }

    return super.onTouchEvent(widget, buffer, event);
  }
}
