/*
 * Runs each of the owner's stored operations in iteration order and passes each one the owner's
 * channel. Every operation is awaited before the next starts, and a throw stops the rest.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

@Internal
internal class ListenerDispatchLambda(
    val this_foo: DelegateOwner
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(it: CoroutineScope) {
        val operations = (this_foo.operations as Iterable<*>).iterator()
        while (operations.hasNext()) {
            val foo_it = operations.next()
            (foo_it as suspend (ChunkChannel) -> Unit).invoke(this_foo.channel)
        }
    }
}
