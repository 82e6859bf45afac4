/*
 * Extends BaseCursor with hasNext and isReady, each of which throws NullPointerException.
 */
package unnamed

class EmptyCursor : BaseCursor() {
    override fun hasNext(): Boolean = throw NullPointerException()
    override fun isReady(): Boolean = throw NullPointerException()
}
