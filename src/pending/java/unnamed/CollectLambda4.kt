package unnamed

class CollectLambda4 {
    suspend fun invoke(collector: h53<Any?>) {
        throw NullPointerException()
    }
}
