/*
 * Mutable pair of float width and height scale factors.
 */
package unnamed;

public class ScaleSize {
    public float width;
    public float height;

    public ScaleSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public ScaleSize() {
        this(1, 1);
    }

    @Override
    public final String toString() {
        // Floats print with a decimal point, so the default instance prints as 1.0x1.0.
        return width + "x" + height;
    }
}
