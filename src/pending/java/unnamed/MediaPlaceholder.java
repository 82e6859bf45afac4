/*
 * Declares a final subclass of PlaceholderBase that adds only a package-private no-argument
 * constructor.
 */
package unnamed;

final class MediaPlaceholder extends PlaceholderBase {
    MediaPlaceholder() {
    }
}
