/*
 * Iterable whose iterator is built by SequenceUtils.buildIterator from the stored suspend source
 * block.
 */
package unnamed

internal class SequenceIterable(private val source: suspend (Any?) -> Unit) :
    SourceIterable<Any?> {


    override operator fun iterator(): Iterator<Any?> {
        return SequenceUtils.buildIterator(source)
    }

}
