package unnamed

import com.quadevex.ps.data.model.ContentItem

/** SortCatalog's orders for content rows; items without the value sort first when ascending. */
class AddedComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as ContentItem).listedAt, (b as ContentItem).listedAt)
}

class ReleasedComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as ContentItem).year, (b as ContentItem).year)
}

class WatchDateComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as ContentItem).watchedAt, (b as ContentItem).watchedAt)
}

/** Trakt answers trending lists by watchers already; items keep that order. */
class WatchersComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = 0
}

/** Popular lists come ranked by popularity; items keep that order. */
class PopularityComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = 0
}
