/*
 * A String callback whose invoke always throws NullPointerException, whatever value it gets.
 */
package unnamed

class UnhandledStringCallback : (String) -> Unit {
    override fun invoke(value: String) {
        throw kotlin.NullPointerException()
    }
}
