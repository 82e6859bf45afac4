/*
 * Gives every item except adapter position 0 an all-zero offset rect. onDraw draws nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
  @Override
  public final void onDraw(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {}

  @Override
  public final void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
      final RecyclerView.State state) {
    // Position 0 keeps whatever rect the caller passed in. A view with no adapter position also
    // reaches the zeroing branch.
    if (parent.getChildAdapterPosition(view) != 0) {
      outRect.set(0, 0, 0, 0);
    }
  }
}
