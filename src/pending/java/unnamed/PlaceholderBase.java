/*
 * Final subclass of PlaceholderSupport that declares nothing of its own.
 */
package unnamed;

public final class PlaceholderBase extends PlaceholderSupport {
}
