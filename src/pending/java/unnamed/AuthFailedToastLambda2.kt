/*
 * Shows the fragment's auth-failed toast string with the error message passed as its argument.
 * requireContext throws if the fragment is detached.
 */
package unnamed

import com.quadevex.ps.R

private class AuthFailedToastLambda(private val fragment: TraktAccountsFragment, private val error: Throwable) {
    suspend fun invoke() {
        val context = fragment.requireContext()
        ToastHelper.showToast(fragment, R.string.toast_auth_failed, arrayOf<Any?>(error.message), context, 1)
    }
}
