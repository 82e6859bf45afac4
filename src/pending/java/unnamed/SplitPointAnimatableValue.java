/*
 * Point-valued animatable built from separate x and y float animatables. createAnimation creates
 * one animation per axis and joins them in a SplitDimensionPathAnimation. isStatic holds only when
 * both axes are static, and getKeyframes always throws UnsupportedOperationException because no
 * combined keyframe list is kept.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class SplitPointAnimatableValue implements AnimatableValue<PointF, PointF> {
    public final AnimatableFloatValue xAnimatable;
    public final AnimatableFloatValue yAnimatable;

    public SplitPointAnimatableValue(AnimatableFloatValue xAnimatable, AnimatableFloatValue yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override // unnamed.AnimatableValue
    public final BaseKeyframeAnimation createAnimation() {
        return new SplitDimensionPathAnimation(this.xAnimatable.createAnimation(), this.yAnimatable.createAnimation());
    }

    @Override // unnamed.AnimatableValue
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // unnamed.AnimatableValue
    public final boolean isStatic() {
        return this.xAnimatable.isStatic() && this.yAnimatable.isStatic();
    }
}
