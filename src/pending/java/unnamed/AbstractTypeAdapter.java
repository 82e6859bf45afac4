/*
 * Abstract generic value callback whose frame-based getValue override never returns normally.
 */
package unnamed;

abstract class AbstractTypeAdapter<T> extends LottieValueCallback<T> {
    @Override // unnamed.LottieValueCallback
    public Object getValue(FrameInfo frameInfo) {
        throw null;
    }
}
