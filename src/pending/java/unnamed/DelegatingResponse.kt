/*
 * An HTTP response that forwards status, version, timing and coroutine context to a wrapped
 * response. It takes headers, content and call context from its own arguments, and calls
 * bodyProvider again on every read of callContext.
 */
package unnamed

class DelegatingResponse(
  val origin: ContentBufferImpl,
  val bodyProvider: ResultProvider,
  val delegate: HttpResponseBase,
  override val headers: HeadersImpl
): HttpResponseBase() {
  val connection: jj1 = delegate.coroutineContext
  override val content: ContentBuffer get() = origin
  override val callContext: ChannelState get() = bodyProvider() as ChannelState
  override val requestTime: ResponseCallback get() = delegate.requestTime
  override val responseTime: ResponseCallback get() = delegate.responseTime

  override val status: NotificationCategory get() = delegate.status

  override val version: BitType6 get() = delegate.version

  override val coroutineContext: jj1
    get() = connection
}
