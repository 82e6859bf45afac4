/*
 * Function reference that returns true when the calling thread is not the thread of the main
 * Looper.
 */
package unnamed

import android.os.Looper

class MainThreadCheck(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ()-> Boolean {

    override operator fun invoke(): Boolean {
        val service = (receiver as ThreadGuard.Companion)
        return !Looper.getMainLooper().isCurrentThread
    }
}
