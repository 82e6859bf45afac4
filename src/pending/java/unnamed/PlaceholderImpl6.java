/*
 * Listener2 implementation that declares no members of its own.
 */
package unnamed;

final class PlaceholderImpl6 implements Listener2 {
}
