/*
 * Describes a rectangle shape for Lottie rendering: a name, an animated position, size and corner
 * radius, and a hidden flag, all fixed at construction. toContent turns the shape into a
 * RectangleContent bound to the given drawable and layer; the composition argument is not used.
 * toString lists only the position and size.
 */
package unnamed;

public class RectangleShape implements LottieDrawableFactory {
    public final FloatValueAnimation cornerRadius;
    public final boolean hidden;
    public final String name;
    public final PointValueAnimation position;
    public final PointValueAnimation size;

    public RectangleShape(String name, PointValueAnimation position, FixedPointAnimation size, FloatValueAnimation cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    @Override
    public final ListMergeCallback toContent(com.airbnb.lottie.g drawable, AnimationComposition composition, RenderLayer layer) {
        return new RectangleContent(drawable, layer, this);
    }

    @Override
    public final String toString() {
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }
}
