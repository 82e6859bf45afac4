/*
 * Int callback that throws NullPointerException whenever it is invoked.
 */
package unnamed

internal class IntegerCallback3: (Int) -> Unit {
    override fun invoke(value: Int) {
        throw NullPointerException()
    }
}
