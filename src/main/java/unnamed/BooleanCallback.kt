/*
 * Boolean callback whose invoke always throws NullPointerException, ignoring its argument.
 */
package unnamed

class BooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        throw NullPointerException()
    }

}
