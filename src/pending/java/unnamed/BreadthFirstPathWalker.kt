/*
 * Path iterable whose iterator calls ArrayUtil.contains with BREADTH_FIRST and then throws
 * NullPointerException.
 */
package unnamed

import java.nio.file.Path

class BreadthFirstPathWalker : SourceIterable<Path> {
    override fun iterator(): Iterator<Path> {
        ArrayUtil.contains(null, WalkOption.BREADTH_FIRST)
        throw NullPointerException()
    }
}
