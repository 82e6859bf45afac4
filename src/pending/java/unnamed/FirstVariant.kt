/*
 * Implements the Variant interface as an empty, stateless class with no members.
 */
package unnamed

class FirstVariant : Variant
