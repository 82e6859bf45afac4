/*
 * Fails the ack of an Update message with the given error, or with a CancellationException when
 * the error is null. Other kinds of message are left untouched.
 */
package unnamed

import java.util.concurrent.CancellationException

internal object UpdateDataCompleter : LambdaBase<Unit>(2), Function2Type<Message<*>, Throwable?, Unit> {
    override fun invoke(msg: Message<*>, e: Throwable?) {
        if (msg is Message.Update<*>) {
            val ex = e ?: CancellationException("DataStore scope was cancelled before updateData could complete")
            msg.ack.completeExceptionally(ex)
        }
    }
}
