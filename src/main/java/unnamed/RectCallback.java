/*
 * Declares a one-method interface whose implementations receive four float values named left, top,
 * right and bottom.
 */
package unnamed;

public interface RectCallback
{
    void onBounds(float left, float top, float right, float bottom);
}
