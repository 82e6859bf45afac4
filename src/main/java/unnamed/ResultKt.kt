/*
 * Builds Kotlin's internal Result.Failure and rethrows its exception when given one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

fun createFailure(exception: Throwable): Any {
    return Result.Failure(exception)
}

fun throwOnFailure(value: Any?) {
    if (value is Result.Failure) {
        throw value.exception
    }
}
