/*
 * Declares a member-less internal class with one nullable-bounded type parameter.
 */
package unnamed

internal class EmptyGeneric<T : Any?>
