/*
 * Holds a shape together with its name, index and hidden flag. It turns itself into drawable
 * content by building a ShapePathContent from the drawable, the layer and itself.
 */
package unnamed;

public class ShapePath implements LottieDrawableFactory {
    public final boolean hidden;
    public final int index;
    public final String name;
    public final AnimatableShape shape;

    public ShapePath(String name, int index, AnimatableShape shape, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shape = shape;
        this.hidden = hidden;
    }

    @Override // unnamed.LottieDrawableFactory
    public final ListMergeCallback createAnimation(com.airbnb.lottie.g drawable, CompositionModel composition, LayerModel layer) {
        return new ShapePathContent(drawable, layer, this);
    }

    @Override
    public final String toString() {
        // The text covers only the name and index; the shape and the hidden flag are not included.
        return StringBuilders.appendIntAndClose(new StringBuilder("ShapePath{name=").append(this.name).append(", index="), this.index, '}');
    }
}
