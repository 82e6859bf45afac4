package unnamed

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

// Consumes the channel and returns how many elements it still delivered
private suspend inline fun <E> countElements(
    iterator: ChannelIterator<E>,
    channel: ReceiveChannel<E>
): Int {
    var count = 0
    // consume cancels the channel when the loop ends or throws.
    channel.consume {
        while (iterator.hasNext()) {
            iterator.next()
            count++
        }
    }
    return count
}
