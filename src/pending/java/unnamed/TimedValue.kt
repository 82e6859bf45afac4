/*
 * Stateless class whose instances all compare equal, share the hash of 0L, and print a null value
 * with a zero duration.
 */
package unnamed

@InternalApi2
@InternalApi3
public class TimedValue<T> {
    override fun equals(other: Any?): Boolean =
        this === other || other is TimedValue<*>

    override fun hashCode(): Int =
        0L.hashCode()

    override fun toString(): String = "TimedValue(value=null, duration=${Duration.format(0L)})"
}
