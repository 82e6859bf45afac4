/*
 * Suspend adapter that passes only the pair's first component to action and ignores the second
 * argument.
 */
package unnamed

internal class ForwardFirstLambda(
    @JvmField val action: suspend (Any?) -> Unit
) : suspend (ValuePair<Any?, PairExtra>, Any?) -> Unit {

    override suspend fun invoke(pair: ValuePair<Any?, PairExtra>, value: Any?) {
        action(pair.first)
    }
}
