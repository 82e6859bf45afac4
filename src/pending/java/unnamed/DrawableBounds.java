/*
 * Drawing contract, built on ListMergeCallback, for rendering a numbered frame under a matrix and
 * context and for applying clip bounds to a rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableBounds extends ListMergeCallback
{
	public void drawFrame(Canvas canvas, Matrix m, int frameNo, DrawContext ctx);
	public void applyClipBounds(RectF clipRect, Matrix m, boolean stencilRef);
}
