/*
 * No-argument action that throws NullPointerException whenever it is invoked.
 */
package unnamed

internal class NothingAction2: () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
