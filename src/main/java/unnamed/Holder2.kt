/*
 * Declares a singleton object that has no members or state.
 */
package unnamed

object Holder2
