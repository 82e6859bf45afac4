/*
 * Adapter for Long values whose read and write both throw NullPointerException.
 */
package unnamed

@Internal
private class LongStorageAdapter : ObjectAdapter<Long>() {
    override fun readProperty(key: String): Long = throw NullPointerException()
    override fun writeProperty(value: Long, key: String): Unit = throw NullPointerException()
}
