/*
 * Installs a handler into a client's request pipeline. The suspend lambda is cast to
 * QuintFunction, wrapped in an InterceptorLambda and registered at the send phase.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

object ClientPluginInstaller : SuspendHook<QuintFunction<*, *, *, *, *, *>> {
    override fun handle(client: NetworkClient, suspendLambda: SuspendLambda) {
        // A lambda of another type fails this cast before anything is registered.
        val handler = suspendLambda as QuintFunction<*, *, *, *, *, *>
        client.pipeline.intercept(PipelinePhases.send, InterceptorLambda(handler, null))
    }
}
