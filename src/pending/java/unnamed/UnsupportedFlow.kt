/*
 * A ResultCallback for Unit results that overrides both the result path and the cancel path.
 */
package unnamed

class UnsupportedFlow<I, O> : ResultCallback<Unit>() {
    override fun onResult(result: Unit) {
        throw NullPointerException()
    }

    override fun onCancel() {
        throw NullPointerException()
    }
}
