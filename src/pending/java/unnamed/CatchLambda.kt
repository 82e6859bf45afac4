package unnamed

internal class CatchLambda {
    suspend operator fun invoke(collector: h53<Any?>, cause: Throwable) {
        throw NullPointerException()
    }
}
