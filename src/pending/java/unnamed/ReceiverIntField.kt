/*
 * Exposes a ProgressState receiver's progress as an untyped read/write value.
 */
package unnamed

internal class ReceiverIntField: fh6() {
   override fun get(): Any? = (receiver as ProgressState).progress
   override fun set(value: Any?) { (receiver as ProgressState).progress = value as Int? }
}
