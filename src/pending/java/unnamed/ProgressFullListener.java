/*
 * Animation listener that keeps a layer's x flag equal to whether its r value is exactly 1.0,
 * calling invalidateSelf on its o field only when that flag flips.
 */
package unnamed;

public final class ProgressFullListener implements BaseKeyframeAnimation.AnimationListener {
    public final BaseLayer owner;

    public ProgressFullListener(BaseLayer baseLayer) {
        this.owner = baseLayer;
    }

    @Override
    public final void onValueChanged() {
        boolean z;
        BaseLayer baseLayer = this.owner;
        if (baseLayer.r.l() == 1.0f) {
            z = true;
        } else {
            z = false;
        }
        if (z != baseLayer.x) {
            baseLayer.x = z;
            baseLayer.o.invalidateSelf();
        }
    }
}
