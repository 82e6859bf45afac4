/*
 * Private generic FlowCollector; emit throws NullPointerException for any value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private class ContinuationCollector<Element>() : FlowCollector<Element> {

    override suspend fun emit(value: Element) {
        throw NullPointerException()
    }
}
