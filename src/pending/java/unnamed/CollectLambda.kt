/*
 * A suspending function that hands the holder's scopeOwner to content's d call.
 */
package unnamed

internal class CollectLambda(private val content: o07.f) : suspend (CoroutineScopeHolder) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScopeHolder) {
        content.d(scope.scopeOwner)
    }
}
