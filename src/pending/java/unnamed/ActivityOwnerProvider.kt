/*
 * A zero-argument provider that returns the wrapped AddRowFragment itself on every call.
 */
package unnamed

class ActivityOwnerProvider(@JvmField val owner: AddRowFragment) :
    LambdaBase<androidx.fragment.app.o>(0), ResultProvider<androidx.fragment.app.o> {

    override fun invoke(): androidx.fragment.app.o = owner
}
