/*
 * A hook that wraps the given suspend lambda in TransformLatestWrapper with a null second
 * argument. It passes the wrapper, with LifecyclePhases.PHASE_STATE, to client.j.g.
 */
package unnamed

class ClientPluginInstaller3 : SuspendHook<suspend MarkerAnnotated2.(pe4) -> Unit> {
    override fun handle(
        client: rb4,
        lambda: suspend MarkerAnnotated2.(pe4) -> Unit,
    ) {
        client.j.g(LifecyclePhases.PHASE_STATE, TransformLatestWrapper(lambda, null))
    }
}
