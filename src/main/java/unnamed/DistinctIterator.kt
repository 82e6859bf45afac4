/*
 * Lazily passes on the items of the source iterator, keeping only the first item seen for each key
 * the selector returns.
 */
package unnamed

internal class DistinctIterator<T, K> constructor(
    val source: Iterator<T>,
    val keySelector: Function1<T, K>
) : AbstractIterator<T>() {
    val observedKeys: HashSet<K> = HashSet()

    override fun computeNext() {
        while (true) {
            if ((source.hasNext())) {
                val next: T = source.next()
                val key: K = keySelector(next)
                // add returns false for a key already seen, so the loop keeps reading until it
                // finds a new key or the source runs out.
                if ((observedKeys.add(key))) {
                    this.setNext(next)
                    return
                }
            } else {
                done()
                return
            }
        }
    }
}
