package unnamed

import com.quadevex.ps.data.model.debrid.DebridFileItem

/** Orders folders by descending sort key for the given sort mode. */
class FolderNameComparator<T>(val sortMode: Int) : Comparator<T> {
    /**
     * Compares o2's key against o1's, so key "b" sorts before "a". Items that are not folders
     * throw ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int {
        val name = (o2 as DebridFileItem.Folder).name
        return compareValues(
            FolderSortKeys.keyFor(sortMode, name),
            FolderSortKeys.keyFor(sortMode, (o1 as DebridFileItem.Folder).name)
        )
    }
}
