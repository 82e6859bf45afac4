/*
 * Suspend function object that starts a subscription trial when invoked and reports the outcome to
 * the user in a long Toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast

import com.quadevex.ps.data.subscription.ProSubscriptionManager
import kotlinx.coroutines.CoroutineScope

internal class StartTrialCoroutine(
    private val subscriptionManager: ProSubscriptionManager,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The result of startTrial alone picks the message: true shows the started text, and false
        // shows the failure text.
        val success = subscriptionManager.startTrial()
        if (success) {
            Toast.makeText(context, "14-day trial started! Enjoy Pro features.", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, "Unable to start trial. You may have already used your trial.", Toast.LENGTH_LONG).show()
        }
        return Unit
    }

}
