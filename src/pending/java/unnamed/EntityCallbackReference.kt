/*
 * A three-argument function that ignores its third argument and passes poller and listener to
 * Poller.e.
 */
package unnamed

internal class EntityCallbackReference protected constructor() :
    us3(0, null, null, null, 0), Function3<Poller<*>, PollListener<*>, Any?, Unit> {
    override fun invoke(poller: Poller<*>, listener: PollListener<*>, param: Any?) {
        Poller.e(poller, listener)
    }
}
