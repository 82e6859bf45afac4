/*
 * Empty LayoutBinding implementation with no fields or behaviour of its own.
 */
package unnamed;

public final class EmptyConfig implements LayoutBinding {
}
