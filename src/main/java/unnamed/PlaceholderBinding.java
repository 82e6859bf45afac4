/*
 * Implements LayoutBinding with no fields or methods of its own.
 */
package unnamed;

public final class PlaceholderBinding implements LayoutBinding {
}
