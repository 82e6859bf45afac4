/*
 * Immutable description of a Lottie star or polygon shape: point count, centre position, rotation,
 * inner and outer radius and roundness, plus hidden and reversed flags. createAnimation turns it
 * into a PolystarShapeContent for a given drawable and layer, passing itself along so that content
 * can read these values.
 */
package unnamed;

public class PolystarContent implements LottieDrawableFactory {
    public final String name;
    public final PolystarType type;
    public final FloatValueSource points;
    public final PositionValueSource position;
    public final FloatValueSource rotation;
    public final FloatValueSource innerRadius;
    public final FloatValueSource outerRadius;
    public final FloatValueSource outerRoundness;
    public final FloatValueSource innerRoundness;
    public final boolean hidden;
    public final boolean reversed;

    /**
     * The argument order puts innerRoundness before outerRoundness, the reverse of the field
     * declarations, so callers must pass them in this order.
     */
    public PolystarContent(String name, PolystarType type, FloatValueSource points, PositionValueSource position,
                           FloatValueSource rotation, FloatValueSource innerRadius, FloatValueSource outerRadius, FloatValueSource innerRoundness, FloatValueSource outerRoundness, boolean hidden, boolean reversed) {
        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundness = innerRoundness;
        this.outerRoundness = outerRoundness;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    @Override
    public final ListMergeCallback createAnimation(com.airbnb.lottie.g lottieDrawable, LottieComposition composition, BaseLayer layer) {
        return new PolystarShapeContent(lottieDrawable, layer, this);
    }

    public enum PolystarType {
        /**
         * Each constant carries its own number, STAR 1 and POLYGON 2, which differs from its
         * ordinal of 0 and 1.
         */
        STAR(1), POLYGON(2);

        public final int value;

        PolystarType(int value) {
            this.value = value;
        }
    }
}
