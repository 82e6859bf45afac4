/*
 * Internal subclass of PlaceholderHolder8 that adds no members or overrides.
 */
package unnamed

internal class EmptySubclass : PlaceholderHolder8()
