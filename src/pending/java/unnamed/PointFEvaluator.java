/*
 * Frame value provider for PointF values: evaluate reads the x and y of the frame's start and end
 * points, cast to PointF, alongside the shared PointCache.point.
 */
package unnamed;

import android.graphics.PointF;

public class PointFEvaluator extends FrameValueProvider<PointF> {
  @Override
  public final Object evaluate(FrameInfo frameInfo) {
    // Both frame endpoints must be PointF, or the casts throw ClassCastException.
    Object start = frameInfo.startValue;
    float f = ((PointF) start).x;
    Object end = frameInfo.endValue;
    float f2 = ((PointF) end).x;
    PointF pointF = PointCache.point;
    float f3 = ((PointF) start).y;
    float f4 = ((PointF) end).y;
    throw null;
  }
}
