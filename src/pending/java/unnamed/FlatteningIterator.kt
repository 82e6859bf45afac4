/*
 * Walks nested iterators depth-first in pre-order: each element is returned before the non-empty
 * iterator xka.a gives for it, which becomes current while the old current is pushed on stack.
 */
package unnamed

class FlatteningIterator<T>(iterator: Iterator<T>) : Iterator<T> {
    val expander: Function1<*, *>
    val stack: ArrayList<Iterator<T>>
    var current: Iterator<T>

    override fun hasNext(): Boolean {
        return current.hasNext()
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        val result: T = current.next()
        val expanded: Iterator<T>? = xka.a.invoke(result) as Iterator<T>?
        val stack = this.stack
        if (expanded != null && expanded.hasNext()) {
            stack.add(current)
            current = expanded
            return result
        }

        // Popping exhausted iterators here lets hasNext check only current; after a subtree's last
        // element, iteration resumes in the parent iterator.
        while (!current.hasNext() && !stack.isEmpty()) {
            current = stack.removeLast()
        }

        return result
    }

    init {
        this.expander = xka.a
        this.stack = ArrayList()
        this.current = iterator
    }
}
