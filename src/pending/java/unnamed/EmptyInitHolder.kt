/*
 * Constructs one EmptyInitHolder and discards it when the companion object is first initialized.
 */
package unnamed

class EmptyInitHolder : BaseAction() {
    companion object {
        init {
            EmptyInitHolder()
        }
    }
}
