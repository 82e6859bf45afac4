/*
 * A String producer lambda that always throws NullPointerException before it sends anything.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

val stringProducer: suspend ProducerScope<String>.() -> Unit = {
    throw NullPointerException()
}
