/*
 * Adapts a suspend block with no arguments to a suspend function that takes a scope, and ignores
 * that scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SuspendInvokeLambda(
    val this_foo: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(it: CoroutineScope) {
        this_foo()
    }
}
