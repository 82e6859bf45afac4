/*
 * A BufferedReceiveChannel subclass that passes itself to ContinuationHelper.startCoroutineSafely
 * when cancelled.
 */
package unnamed

class DeferredTask2<T> protected constructor() : BufferedReceiveChannel<T>(null, false, false) {

    @Override
    override fun onCancel() {
        ContinuationHelper.startCoroutineSafely(null, this)
    }
}
