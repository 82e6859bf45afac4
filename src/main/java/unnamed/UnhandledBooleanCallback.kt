/*
 * A Boolean callback whose invoke always throws NullPointerException, whatever value it gets.
 */
package unnamed

class UnhandledBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        throw kotlin.NullPointerException()
    }
}
