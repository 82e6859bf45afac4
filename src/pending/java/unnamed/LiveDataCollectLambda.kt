/*
 * Adds the LiveData source to the mediator with an observer that wraps a ResumeAction, and returns
 * a LiveDataSubscription tied to both.
 */
package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope

internal class LiveDataCollectLambda(
    private val mediator: SourceMediator,
    private val source: LiveData<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope): LiveDataSubscription {
        mediator.addSource(source, FunctionObserver(ResumeAction(mediator)))
        return LiveDataSubscription(source, mediator)
    }
}
