/*
 * A second empty Variant implementation, distinguishable from FirstVariant only by type.
 */
package unnamed

class SecondVariant : Variant
