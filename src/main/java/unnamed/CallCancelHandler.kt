/*
 * Cancels the wrapped OkHttp call whenever it is invoked, whatever throwable it receives.
 */
package unnamed

import okhttp3.Call

internal class CallCancelHandler(val call: Call) : (Throwable?) -> Unit {

    override fun invoke(requestCanceledException: Throwable?) {
        call.cancel()
    }

}
