/*
 * ByteSink whose every member, the suspend ones included, throws NullPointerException as soon as
 * it is called.
 */
package unnamed

class EmptyChannelStub : ByteSink {
    override fun getFailure(): Throwable {
        throw NullPointerException()
    }

    override suspend fun receive(): Any? {
        throw NullPointerException()
    }

    override fun cancel(cause: Throwable?) {
        throw NullPointerException()
    }

    override suspend fun send() {
        throw NullPointerException()
    }

    override fun isClosed(): Boolean {
        throw NullPointerException()
    }

    override fun getWaiters(): BufferedSink {
        throw NullPointerException()
    }
}
