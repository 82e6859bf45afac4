/*
 * Char iterator whose hasNext throws, and whose a() increments index before throwing
 * NullPointerException.
 */
package unnamed

class CharSequenceIterator : gy0() {
    var index = 0
    
    override fun hasNext(): Boolean {
        throw NullPointerException()
    }
    
    override fun a(): Char {
        index++
        throw NullPointerException()
    }
}
