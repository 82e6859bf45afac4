package unnamed

import com.quadevex.ps.data.model.StreamInfo

/**
 * Comparator for StreamInfo that prioritizes cached streams.
 */
@Internal
class CachedStreamComparator<T> : Comparator<T> {
    /**
     * Negating isCached puts cached streams first, because false orders before true.
     */
    override fun compare(
        a: T,
        b: T,
    ): Int =
        compareValues(
            !(a as StreamInfo).isCached,
            !(b as StreamInfo).isCached,
        )
}
