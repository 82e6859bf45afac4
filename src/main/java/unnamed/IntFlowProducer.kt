/*
 * A suspending producer block for Int channels that throws NullPointerException as soon as it
 * runs.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

val intFlowProducer: suspend ProducerScope<Int>.() -> Unit = {
    throw NullPointerException()
}
