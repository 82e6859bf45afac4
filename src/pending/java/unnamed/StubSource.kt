/*
 * Source whose close and read throw NullPointerException, and whose timeout returns null instead
 * of a value.
 */
package unnamed

@Internal
class StubSource : oz8 {
    override fun close() {
        throw NullPointerException()
    }
    
    override fun read(sink: BufferSink, byteCount: Long): Long {
        throw NullPointerException()
    }
    
    override fun timeout(): mq9? {
        return null
    }
}
