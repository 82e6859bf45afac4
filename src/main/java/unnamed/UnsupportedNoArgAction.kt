/*
 * A no-argument action whose invoke always throws NullPointerException when called.
 */
package unnamed

class UnsupportedNoArgAction : Function0<Unit> {
    override fun invoke() {
        throw kotlin.NullPointerException()
    }
}
