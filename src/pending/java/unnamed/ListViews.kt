/*
 * Groups list views that read and write through to other lists. SubList exposes the backing range
 * from offset until end and moves end with each change made through it. ListViewIterator walks any
 * MutableList by index using only get, set, add, removeAt and size, so it serves both StubList and
 * SubList. Sublists nest: each level adds its own offset before calling the level below.
 */
package unnamed

class ListViews<E> : ElementContainer<E>() {

    // region StubList - stub class

    class StubList<T> : MutableList<T> {
        override fun get(index: Int): T {
            checkElementIndex(index, this)
            TODO()
        }

        override fun addAll(index: Int, elements: Collection<T>): Boolean {
            TODO()
        }

        override fun remove(element: T): Boolean {
            TODO()
        }

        override fun indexOf(element: T): Int {
            TODO()
        }

        override fun listIterator(): MutableListIterator<T> {
            // StubList's iterators and sublists are built on its own get, size and mutators, just
            // as for SubList.
            return ListViewIterator(0, this)
        }

        override fun add(index: Int, element: T) {
            TODO()
        }

        override fun listIterator(index: Int): MutableListIterator<T> {
            return ListViewIterator(index, this)
        }

        override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
            checkRangeIndexes(this, fromIndex, toIndex)
            return SubList(this, fromIndex, toIndex)
        }

        override fun set(index: Int, element: T): T {
            checkElementIndex(index, this)
            TODO()
        }

        override fun containsAll(elements: Collection<T>): Boolean {
            TODO()
        }

        override fun clear() {
            TODO()
        }

        override fun addAll(elements: Collection<T>): Boolean {
            TODO()
        }

        override fun add(element: T): Boolean {
            TODO()
        }

        override fun removeAt(index: Int): T {
            checkElementIndex(index, this)
            TODO()
        }

        override fun iterator(): MutableIterator<T> {
            return ListViewIterator(0, this)
        }

        override fun isEmpty(): Boolean {
            TODO()
        }

        override fun retainAll(elements: Collection<T>): Boolean {
            TODO()
        }

        override fun removeAll(elements: Collection<T>): Boolean {
            TODO()
        }

        override fun lastIndexOf(element: T): Int {
            TODO()
        }

        override fun contains(element: T): Boolean {
            TODO()
        }

        override val size: Int get() = TODO()
    }

    // endregion
    // region SubList

    class SubList<T>(
        @JvmField val list: MutableList<T>,
        @JvmField val offset : Int,
        @JvmField var end : Int
    ) : MutableList<T> {

        /**
         * end moves with each add and removal made through this view; changes made directly to the
         * backing list do not update it.
         */
        override val size: Int get() = end - offset

        override operator fun get(index: Int) : T {
            // The index is checked against this view's size before offset turns it into a backing
            // index; e.g. offset 3 and index 1 read list[4].
            checkElementIndex(index, this)
            return list[index + offset]
        }

        override operator fun set(index: Int, element: T): T {
            checkElementIndex(index, this)
            return list.set(index + offset, element)
        }

        override fun isEmpty(): Boolean {
            return end == offset
        }

        override fun indexOf(element: T): Int {
            for (i in offset ..< end) {
                if (list[i] == element) {
                    // Converts the backing index back to a view index; e.g. offset 2 and a match
                    // at list[5] return 3.
                    return i - offset
                }
            }
            return -1
        }

        override fun lastIndexOf(element: T): Int {
            // Scans backwards from end - 1, so the last match in the window wins; -1 if there is
            // none.
            for (i in end - 1 downTo offset) {
                if (list[i] == element) {
                    return i - offset
                }
            }
            return -1
        }

        override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
            // Bounds are relative to this view and become the child's offset and end; the child
            // calls this view's get and add, so this view's end also moves when the child grows or
            // shrinks.
            checkRangeIndexes(this, fromIndex, toIndex)
            return SubList(this, fromIndex, toIndex)
        }

        override fun containsAll(elements: Collection<T>): Boolean {
            for (elem in elements) {
                if (!contains(elem)) {
                    return false
                }
            }
            return true
        }

        override operator fun contains(element: T): Boolean {
            for (i in offset ..< end) {
                if (list[i] == element) {
                    return true
                }
            }
            return false
        }

        override fun iterator(): MutableIterator<T> {
            return ListViewIterator(0, this)
        }

        override fun listIterator(): MutableListIterator<T> {
            return ListViewIterator(0, this)
        }

        override fun listIterator(index: Int)
            = ListViewIterator(index, this)

        override fun add(element: T): Boolean {
            // Inserts at backing index end, just past the window, then post-increments end so the
            // new element falls inside it.
            list.add(end++, element)
            return true
        }

        override fun add(index: Int, element: T) {
            list.add(index + offset, element)
            end++
        }

        override fun addAll(elements: Collection<T>): Boolean {
            list.addAll(end, elements)
            end += elements.size
            // end grows by exactly elements.size, so the result is true only for a non-empty
            // collection.
            return elements.size > 0
        }

        override fun addAll(index: Int, elements: Collection<T>): Boolean {
            list.addAll(index + offset, elements)
            end += elements.size
            return elements.size > 0
        }

        override fun clear() {
            // Removes from the back so each removeAt leaves the lower indices still to be removed
            // in place; a forward pass would skip every other element.
            for (i in end - 1 downTo offset) {
                list.removeAt(i)
            }
            end = offset
        }

        override fun remove(element: T): Boolean {
            for (i in offset ..< end) {
                if (list[i] == element) {
                    list.removeAt(i)
                    end--
                    return true
                }
            }
            return false
        }

        override fun removeAll(elements: Collection<T>): Boolean {
            // Holds the starting end; comparing it after the loops tells whether anything was
            // removed, e.g. window [a, b, a] minus {a} drops end by 2 and returns true.
            val wasModified = end
            for (elem in elements) {
                while (remove(elem)) {}
            }
            return wasModified != end
        }

        override fun removeAt(index: Int): T {
            checkElementIndex(index, this)
            val removed = list.removeAt(index + offset)
            end--
            return removed
        }

        override fun retainAll(elements: Collection<T>): Boolean {
            val wasModified = end
            // Walks backwards for the same reason as clear; e.g. window [a, b, c] retaining {b}
            // removes c, then a, and returns true.
            for (i in end - 1 downTo offset) {
                val element = list[i]
                if (!elements.contains(element)) {
                    list.removeAt(i)
                    end--
                }
            }
            return wasModified != end
        }
    }

    // endregion
    // region ListViewIterator

    class ListViewIterator<T>(
        i: Int,
        @JvmField val list: MutableList<T>
    ) : MutableListIterator<T> {

        /**
         * Position of the element that next most recently returned, so a start of i means next
         * returns list[i] first.
         */
        @JvmField
        var index = i - 1

        /**
         * previous leaves index one below the element it returned, and set needs this flag to find
         * that element.
         */
        private var lastWasPrevious = false

        override fun hasPrevious(): Boolean {
            return index >= 0
        }

        override fun previousIndex(): Int {
            return index
        }

        override fun previous(): T {
            lastWasPrevious = true
            return list[index--]
        }

        override fun hasNext(): Boolean {
            return index < list.size - 1
        }

        override fun nextIndex(): Int {
            return index + 1
        }

        override fun next(): T {
            lastWasPrevious = false
            // Advances, then reads; e.g. on [a, b, c] from 0, next returns a with index 0, and a
            // following previous returns a again with index -1.
            return list[++index]
        }

        override fun add(element: T) {
            // Inserts just after the current element and steps past it, so next still returns the
            // element that followed before the insert.
            list.add(++index, element)
        }

        override fun set(element: T) {
            list[if (lastWasPrevious) index + 1 else index] = element
        }

        override fun remove() {
            list.removeAt(index)
            index--
        }
    }

    // endregion
}
