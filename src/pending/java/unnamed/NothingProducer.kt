/*
 * No-argument function object returning Unit, built on Lambda0.
 */
package unnamed

internal class NothingProducer protected constructor() : Lambda0<Unit>(0), () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
