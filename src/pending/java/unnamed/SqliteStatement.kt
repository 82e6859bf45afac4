/*
 * A StatementBinder in which every bind method and close throw NullPointerException. The failure
 * does not depend on the index or value passed, so the object never stores anything.
 */
package unnamed

class NullStatement : StatementBinder {

    override fun bindBlob(index: Int, value: ByteArray) {
        throw NullPointerException()
    }

    override fun bindDouble(index: Int, value: Double) {
        throw NullPointerException()
    }

    override fun bindLong(index: Int, value: Long) {
        throw NullPointerException()
    }

    override fun bindNull(index: Int) {
        throw NullPointerException()
    }

    override fun bindString(index: Int, value: String) {
        throw NullPointerException()
    }

    override fun close() {
        throw NullPointerException()
    }
}
