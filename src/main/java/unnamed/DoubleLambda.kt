/*
 * Double consumer whose invoke throws NullPointerException for every value passed.
 */
package unnamed

class DoubleLambda : (Double) -> Unit {
    override fun invoke(db: Double) {
        throw NullPointerException()
    }
}
