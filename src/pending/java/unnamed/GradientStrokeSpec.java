/*
 * Immutable description of a gradient-filled stroke. It holds the gradient type and colors,
 * opacity, start and end points, width, cap, join, miter limit, dash pattern, dash offset and a
 * hidden flag. createAnimation turns it into a GradientStrokeRenderer bound to a layer and passes
 * itself in, so the renderer reads these values.
 */
package unnamed;

import java.util.ArrayList;

public class GradientStrokeSpec implements LottieDrawableFactory {
    public final String name;
    public final GradientKind gradientType;
    public final GradientColorValue gradientColor;
    public final AnimatedInteger opacity;
    public final AnimatedPoint startPoint;
    public final AnimatedPoint endPoint;
    public final AnimatedFloat width;
    public final StrokeData.LineCap capType;
    public final StrokeData.LineJoin joinType;
    public final float miterLimit;
    /**
     * Stored as the list the caller passed, so later changes to that list show through here.
     */
    public final ArrayList lineDashPattern;
    public final AnimatedFloat dashOffset;
    public final boolean hidden;

    /**
     * Each parameter is assigned to the field of the same position in the declaration order.
     */
    public GradientStrokeSpec(String str, GradientKind gradientKind, GradientColorValue colorValue, AnimatedInteger animatedInteger, AnimatedPoint startPoint, AnimatedPoint endPoint, AnimatedFloat width, StrokeData.LineCap lineCap, StrokeData.LineJoin lineJoin, float f, ArrayList arrayList, AnimatedFloat dashOffset, boolean z) {
        this.name = str;
        this.gradientType = gradientKind;
        this.gradientColor = colorValue;
        this.opacity = animatedInteger;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.width = width;
        this.capType = lineCap;
        this.joinType = lineJoin;
        this.miterLimit = f;
        this.lineDashPattern = arrayList;
        this.dashOffset = dashOffset;
        this.hidden = z;
    }

    @Override // unnamed.LottieDrawableFactory
    public final ListMergeCallback createAnimation(com.airbnb.lottie.g gVar, CompositionData compositionData, LayerBase layerBase) {
        // compositionData is not passed on; only gVar, the layer and this spec reach the renderer.
        return new GradientStrokeRenderer(gVar, layerBase, this);
    }
}
