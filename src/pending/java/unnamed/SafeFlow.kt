/*
 * Wraps a collector. Emitting a UiState.Data throws NullPointerException, while any other UiState
 * is replaced by AccPatternData(false, false) before it is forwarded.
 */
package unnamed

class SafeFlow<T>(
    val delegate: ValueCollector<T>,
    val mapper: ValueMapper
) : ValueCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as UiState) is UiState.Data) {
            throw NullPointerException()
        }
        delegate.emit(AccPatternData(false, false) as T)
    }
}
