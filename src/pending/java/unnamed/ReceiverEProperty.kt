/*
 * Reads and writes ProgressState.e on the receiver; set requires an Int or null, else
 * ClassCastException.
 */
package unnamed

private class ReceiverEProperty : fh6() {
    override fun get(): Any? {
        return (receiver as ProgressState).e
    }

    override fun set(value: Any?) {
        (receiver as ProgressState).e = value as Int?
    }
}
