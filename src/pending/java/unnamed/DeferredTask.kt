/*
 * A private BufferedChannel whose onCancelled passes null and itself to handleChannelCancelled.
 */
package unnamed

private class DeferredTask<E> : BufferedChannel<E>() {
    override fun onCancelled() {
        handleChannelCancelled(null, this)
    }
}
