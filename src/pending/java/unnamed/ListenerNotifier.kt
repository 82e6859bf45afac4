/*
 * Callback that passes its argument, with each entry's value, to every listener in
 * pairEntry.entries, in list order.
 */
package unnamed

internal class ListenerNotifier(private val pairEntry: PairEntry2)
    : SingleArgFunction<Any?, Unit>, LambdaBase<Unit>(1) {

    override fun invoke(obj: Any?) {
        for (entry in pairEntry.entries as ArrayList<PairEntry2.Entry>) {
            entry.listener.onEvent(obj, entry.value)
        }
    }
}
