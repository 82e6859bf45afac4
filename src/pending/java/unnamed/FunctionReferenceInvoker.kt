/*
 * No-argument bound function reference that calls dispatch on its receiver when invoked.
 */
package unnamed

internal class FunctionReferenceInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : BoundFunctionReference(
    arity, receiver, owner, name, signature, flags
), () -> Unit {
    /**
     * The receiver must be an OnBackPressedOwner, or the cast throws ClassCastException.
     */
    override operator fun invoke() {
        (receiver as OnBackPressedOwner).dispatch()
    }
}
