/*
 * Abstract producer of a non-null value, where withRecovery yields a builder of a mapped type
 * under a message. requireNonNullMessage(3, "size") gives "size value: 3", and a null name gives
 * "null value: 3".
 */
package unnamed

abstract class ValueBuilder2<out T : Any> {
    abstract fun getValue(): T
    abstract fun <R : Any> withRecovery(
        message: String,
        transformer: Function1<T, R>,
    ): ValueBuilder2<R>

    companion object {
        @JvmStatic
        public inline fun requireNonNullMessage(value: Any, conventionName: String?): String = "$conventionName value: $value"
    }

    enum class Mode {
        STRICT, LOG, QUIET
    }
}
