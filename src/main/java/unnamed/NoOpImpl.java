/*
 * Implements LayoutBinding with no fields or methods of its own.
 */
package unnamed;

public final class NoOpImpl implements LayoutBinding {
}
