package unnamed

/** Turns a completion state into a [Result], mapping a recorded failure to its exception. */
@Suppress("UNCHECKED_CAST")
fun <T> unwrapResult(state: Any?): Result<T> =
    if (state is StateFailure) Result.failure(state.exception) else Result.success(state as T)
