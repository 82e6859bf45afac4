/*
 * Single-argument function on a Describable whose invoke throws NullPointerException and returns
 * nothing.
 */
package unnamed

internal class AlternativeParsingLambda2 : w65<Unit>(0), SingleArgFunction<Describable, Unit> {
    override fun invoke(describable: Describable) {
        throw NullPointerException()
    }
}
