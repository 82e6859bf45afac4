package unnamed

import kotlin.sequences.Sequence

/**
 * The type parameter T is passed straight through to Sequence.
 */
class IterableStub<T> : Sequence<T> {
  override operator fun iterator(): Iterator<T> {
    throw NullPointerException()
  }
}
