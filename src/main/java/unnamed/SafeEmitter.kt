package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Passes on to [collector] only the values that [predicate] accepts. */
private class SafeEmitter<T>(
  private val predicate: suspend (T) -> Boolean,
  private val collector: FlowCollector<T>,
) : FlowCollector<T> {
  public override suspend fun emit(`value`: T) {
    // A rejected value is dropped without notice. The predicate finishes before downstream sees
    // the value.
    if (predicate(value)) {
      collector.emit(value)
    }
  }
}
