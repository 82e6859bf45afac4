/*
 * Gets a channel from mapper for the scope, then passes flow and that channel to g73.j.
 */
package unnamed

internal class CollectLambda3(
    private val flow: h53,
    private val mapper: xu0) {
    suspend operator fun invoke(scope: fk1) {
        val channel: xw7 = mapper.f(scope)
        g73.j(flow, channel)
    }

}
