/*
 * A plain View whose onDraw calls the superclass and reads its width and height, adding no drawing
 * of its own.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class EmptyCanvasView
  extends View
{
  public EmptyCanvasView(Context context)
  {
    super(context);
  }

  @Override
  public void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    getWidth();
    getHeight();
  }
}
