/*
 * Declares nothing beyond MarkerBase; implementing it only tags a type.
 */
package unnamed;

public interface ValueAnimatable extends MarkerBase {
}
