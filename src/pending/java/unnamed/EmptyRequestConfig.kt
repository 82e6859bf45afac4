/*
 * A request configuration block whose invoke leaves the de4 receiver untouched.
 */
package unnamed

class EmptyRequestConfig : Function1<de4, Unit> {
    override fun invoke(it: de4) {
        // Empty block
    }
}
