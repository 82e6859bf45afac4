/*
 * Int iterator whose hasNext and nextInt both always throw NullPointerException.
 */
package unnamed

class StubIntIterator : rp4() {
    override fun hasNext(): Boolean {
        throw NullPointerException()
    }

    override fun nextInt(): Int {
        throw NullPointerException()
    }
}
