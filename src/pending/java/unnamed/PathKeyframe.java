/*
 * Keyframe for a point that travels along a path. The constructor copies the values, interpolators
 * and frame range from a source keyframe and keeps that keyframe for its path control points. It
 * then builds an android Path from startValue to endValue. When either endpoint is null, or both
 * endpoints are equal, createPath returns early and path stays null.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

public class PathKeyframe extends Keyframe<PointF> {
  public Path path;
  public final Keyframe<PointF> pathKeyframe;

  public PathKeyframe(LottieComposition composition, Keyframe<PointF> pathKeyframe) {
    super(composition, pathKeyframe.startValue, pathKeyframe.endValue,
        pathKeyframe.interpolator, pathKeyframe.xInterpolator,
        pathKeyframe.yInterpolator, pathKeyframe.startFrame, pathKeyframe.endFrame);
    this.pathKeyframe = pathKeyframe;
    createPath();
  }

  @SuppressWarnings("ConstantConditions")
  public final void createPath() {
    boolean startEqualsEnd = (this.endValue != null && this.startValue != null
        && this.startValue.equals(((PointF) this.endValue).x, ((PointF) this.endValue).y));
    if (this.startValue == null || this.endValue == null || startEqualsEnd) {
      return;
    }

    PointF startPoint = this.startValue;
    PointF endPoint = this.endValue;
    PointF c1 = pathKeyframe.pathCp1;
    PointF c2 = pathKeyframe.pathCp2;
    Matrix matrix = GraphicsUtils.matrix;
    Path path = new Path();
    path.moveTo(startPoint.x, startPoint.y);
    // Use a cubic curve when control points are present, otherwise a straight line.
    if (c1 != null && c2 != null && (c1.length() != 0.0F || c2.length() != 0.0F)) {
      // A curve needs both control points present and at least one with nonzero length. The
      // control points are offsets: c1 from the start and c2 from the end. Example: start (0,0),
      // end (10,0), c1 (2,3) and c2 (-2,3) give cubicTo(2,3, 8,3, 10,0).
      path.cubicTo(startPoint.x + c1.x, startPoint.y + c1.y,
          endPoint.x + c2.x, endPoint.y + c2.y, endPoint.x, endPoint.y);
    } else {
      path.lineTo(endPoint.x, endPoint.y);
    }
    this.path = path;
  }
}
