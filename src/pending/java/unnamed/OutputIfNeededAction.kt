/*
 * Function object over an output scope; invoking it always throws NullPointerException.
 */
package unnamed

class OutputIfNeededAction : (Describable.OutputScope) -> Unit {
    override fun invoke(outputIfNeeded: Describable.OutputScope) {
        throw NullPointerException()
    }
}
