/*
 * String consumer whose invoke throws NullPointerException for every string passed.
 */
package unnamed

class StringLambda : (String) -> Unit {
    override fun invoke(str: String) {
        throw NullPointerException()
    }
}
