/*
 * Lottie content that rounds the corners of a shape path by an animated radius. The constructor
 * builds the radius animation from the shape content, registers it with the layer and listens to
 * it, so each value change invalidates the drawable. roundCorners counts the output vertices the
 * rounded path needs, rebuilds its cached ShapePath only when that count changes, then overwrites
 * the cached vertices in place and returns it. Paths of two or fewer vertices, or a zero radius,
 * are returned unchanged.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class RoundedCornersContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener {
    public final BaseKeyframeAnimation<?, Float> valueAnimation;
    public final com.airbnb.lottie.LottieDrawable drawable;
    /**
     * Reused output path: its vertices are overwritten on every rounding call, so a returned path
     * stays valid only until the next call.
     */
    public ShapePath cachedPath;

    public RoundedCornersContent(com.airbnb.lottie.LottieDrawable drawable, BaseLayer layer, ShapeContent shapeContent) {
        this.drawable = drawable;
        this.valueAnimation = shapeContent.cornerRadius.createAnimation();
        layer.addAnimation(valueAnimation);
        valueAnimation.addListener(this);
    }

    @Override
    public final void applyValueCallback(LottieValueCallback callback) {
        valueAnimation.setValueCallback(callback);
    }

    @Override
    public final void onValueChanged() {
        // Any radius change invalidates the drawable so it redraws with the new rounding.
        drawable.invalidateSelf();
    }

    @Override
    public final void onPathsChanged(List contentsBefore, List contentsAfter) {
    }

    /**
     * Replaces each sharp corner of the path with a cubic curve of the animated radius.
     */
    @Override
    public final ShapePath roundCorners(ShapePath shapePath)
    {
        ArrayList<CurveVertex> vertices = shapePath.vertices;
        float radius;

        // The radius is read only when there are more than two vertices; an exact zero radius
        // returns the input path itself.
        if ((vertices.size() > 2) &&
                ((radius = valueAnimation.getValue()) != 0f))
        {
            ArrayList<CurveVertex> vertices1 = shapePath.vertices;
            boolean closed = shapePath.closed;
            int size = vertices1.size();
            int size2 = 0;

            {
                // Count the output vertices: every rounded corner becomes two
                for (int i = size - 1; i >= 0; i--)
                {
                    // A corner is rounded only when the c point of the preceding vertex, its b
                    // point and this vertex's a point are the same point; open path ends always
                    // stay single. Example: a closed square with four such corners needs 4 × 2 = 8
                    // output vertices, and an open three-vertex line with one such middle corner
                    // needs 1 + 2 + 1 = 4.
                    CurveVertex previous = vertices1.get(i);
                    CurveVertex next = vertices1.get(floorMod(i - 1, vertices1.size()));
                    PointF previousOut = (i == 0 && !closed) ? shapePath.initialPoint : next.c;
                    PointF nextIn = (i == 0 && !closed) ? previousOut : next.b;
                    PointF in = previous.a;
                    boolean isEndPoint = !closed && (i == 0 || i == vertices1.size() - 1);
                    if (!nextIn.equals(previousOut) || !in.equals(previousOut) || isEndPoint)
                    {
                        size2++;
                    } else
                    {
                        size2 += 2;
                    }
                }

                ShapePath shapePath1 = cachedPath;
                // New CurveVertex objects are allocated only when the count changes; otherwise the
                // existing ones are reused.
                if ((shapePath1 == null) || (shapePath1.vertices.size() != size2))
                {
                    ArrayList arrayList = new ArrayList(size2);

                    for (int c = 0; c < size2; c++)
                        arrayList.add(new CurveVertex());

                    // The start point and closed flag given here are placeholders, overwritten
                    // below before the path is returned.
                    cachedPath = new ShapePath(new PointF(0.0f, 0.0f), false, arrayList);

                }

                shapePath1 = cachedPath;
                ArrayList<CurveVertex> endVertices = shapePath1.vertices;
                closed = shapePath.closed;

                shapePath1.closed = closed;
                size = 0;
                PointF initialPoint = shapePath.initialPoint;
                // A closed path whose first corner is rounded has its start moved again to the cut
                // point below.
                shapePath1.moveTo(initialPoint.x, initialPoint.y);

                // size now serves as the write index into the output vertices and advances by one
                // or two per input vertex.
                for (int i = 0; i < vertices.size(); i++)
                {
                    CurveVertex next = vertices.get(i);
                    CurveVertex previous = vertices.get(floorMod(i - 1, vertices.size()));
                    CurveVertex previous2 = vertices.get(floorMod(i - 2, vertices.size()));
                    PointF previousOut = (i == 0 && !closed) ? shapePath.initialPoint : previous.c;
                    PointF previousIn = (i == 0 && !closed) ? previousOut : previous.b;
                    PointF in = next.a;
                    PointF previous2OutPoint = previous2.c;
                    PointF outPoint = next.c;
                    boolean isEndPoint = (!closed && (i == 0 || i == vertices.size() - 1));
                    // Same test as the counting loop, index for index, so the writes fill exactly
                    // the slots that were counted.
                    if (!previousIn.equals(previousOut) || !in.equals(previousOut) || isEndPoint)
                    {
                        // floorMod wraps index -1 to the last output vertex, so with 8 output
                        // vertices and size 0 the first write goes to index 7.
                        CurveVertex previousEndVertex = endVertices.get(floorMod(size - 1, endVertices.size()));
                        CurveVertex currentEndVertex = endVertices.get(size);
                        previousEndVertex.b.set(previous.b.x, previous.b.y);
                        previousEndVertex.c.set(previous.c.x, previous.c.y);
                        currentEndVertex.a.set(in.x, in.y);

                        size++;
                        continue;
                    }

                    // The corner is at the preceding vertex's c point; these are the edge vectors
                    // from the vertex two back to the corner and from the corner to this vertex's
                    // c point.
                    float distance1the = previousOut.x - previous2OutPoint.x;
                    float distance2the = previousOut.y - previous2OutPoint.y;
                    float distance3the = outPoint.x - previousOut.x;
                    float distance4the = outPoint.y - previousOut.y;

                    float magnitude1 = (float)Math.hypot(distance1the, distance2the);
                    float magnitude2 = (float)Math.hypot(distance3the, distance4the);
                    // Capping at 0.5 keeps the cuts of two corners sharing an edge from crossing:
                    // on an edge of length 10, radius 2 gives 0.2, while radius 8 gives 0.5, a cut
                    // at the edge midpoint.
                    float pct1 = Math.min(radius / magnitude1, 0.5f);
                    float pct2 = Math.min(radius / magnitude2, 0.5f);
                    // d1 and d2 are the cut points on the two edges, derived from pct1 and pct2 by
                    // ConcatUtils.lerp.
                    float d1x = ConcatUtils.lerp(previous2OutPoint.x, previousOut.x, pct1, previousOut.x);
                    float d1y = ConcatUtils.lerp(previous2OutPoint.y, previousOut.y, pct1, previousOut.y);
                    float d2x = ConcatUtils.lerp(outPoint.x, previousOut.x, pct2, previousOut.x);
                    float d2y = ConcatUtils.lerp(outPoint.y, previousOut.y, pct2, previousOut.y);
                    // Each control point lies 55.19% of the way from its cut point toward the
                    // original corner.
                    float roundedCp1x = d1x - (d1x - previousOut.x) * 0.5519f;
                    float roundedCp1y = d1y - (d1y - previousOut.y) * 0.5519f;
                    float roundedCp2x = d2x - (d2x - previousOut.x) * 0.5519f;
                    float roundedCp2y = d2y - (d2y - previousOut.y) * 0.5519f;

                    CurveVertex startVertex = endVertices.get(floorMod(size - 1, endVertices.size()));
                    CurveVertex endVertex = endVertices.get(size);

                    // The straight segment ending in the preceding output vertex now stops at the
                    // first cut point.
                    startVertex.b.set(d1x, d1y);
                    startVertex.c.set(d1x, d1y);

                    // For the first input vertex the path start moves to the cut point instead of
                    // the original start point.
                    if (i == 0)
                        shapePath1.moveTo(d1x, d1y);

                    endVertex.a.set(roundedCp1x, roundedCp1y);

                    // Index size + 1 is in range because the counting loop reserved two slots for
                    // this corner; the curve runs from d1 to d2.
                    CurveVertex nextVertex = endVertices.get(size + 1);
                    endVertex.b.set(roundedCp2x, roundedCp2y);
                    endVertex.c.set(d2x, d2y);
                    nextVertex.a.set(d2x, d2y);

                    size += 2;
                }

                // The cached path is returned, and the next call will overwrite it.
                return shapePath1;
            }
        } else
        {
            return shapePath;
        }
    }

    /**
     * Floor modulo whose result takes the sign of y. Example: x = -1, y = 4 gives r = 0, which the
     * signs lower to -1, and returns -1 - (-4) = 3. y = 0 throws ArithmeticException from the
     * division.
     */
    public static int floorMod(int x, int y) {
        int r = x / y;

        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }

        return x - (r * y);
    }
}
