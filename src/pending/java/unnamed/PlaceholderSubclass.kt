/*
 * Subclass of PlaceholderBase that adds no members, built through its no-argument constructor.
 */
package unnamed

class PlaceholderSubclass : PlaceholderBase()
