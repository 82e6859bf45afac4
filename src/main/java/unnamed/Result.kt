/*
 * Holds either a success value directly or a Failure that wraps an exception, and tells them apart
 * by the stored value's runtime type.
 */
package unnamed

import java.io.Serializable

@JvmInline
value class Result<out T>(val value: Any?) : Serializable {

    val isSuccess: Boolean get() = value !is Failure

    fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    /**
     * Example: Result(5) prints Success(5), and a Result holding Failure(e) prints Failure(e).
     */
    override fun toString(): String =
        when (value) {
            is Failure -> value.toString()
            else -> "Success($value)"
        }

    companion object

    class Failure(
        val exception: Throwable
    ) : Serializable {
        /**
         * Failures compare by their exceptions.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
