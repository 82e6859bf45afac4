package unnamed

@Internal
class IntIteratorFlow : CollectableFlow<Int> {
    override suspend fun collect(collector: h53<Int>) {
        throw NullPointerException()
    }
}
