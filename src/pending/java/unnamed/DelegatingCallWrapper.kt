package unnamed

/**
 * Pairs a call with a delegate that supplies the coroutine context.
 */
class DelegatingCallWrapper(
    call: sb4,
    delegate: CoroutineScopeOwner
) : CoroutineScopeOwner by delegate {

    /**
     * CoroutineScopeOwner members forward to delegate; call is only held.
     */
    val call: sb4 = call
}
