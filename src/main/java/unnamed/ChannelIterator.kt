/*
 * Interface for iterating channel elements, where only hasNext may suspend.
 */
package unnamed

public interface ChannelIterator<out E> {

    public suspend operator fun hasNext(): Boolean

    public operator fun next(): E
}
