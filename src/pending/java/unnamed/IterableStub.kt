package unnamed

/**
 * The type parameter T is passed straight through to SourceIterable.
 */
class IterableStub<T> : SourceIterable<T> {
  override operator fun iterator(): Iterator<T> {
    throw NullPointerException()
  }
}
