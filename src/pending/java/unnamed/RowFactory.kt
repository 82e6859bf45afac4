/*
 * A single-method factory building an EventSourceReader from response parts and a context.
 */
package unnamed

@ar4
public interface RowFactory {
  public fun createCall(
    request: ee4,
    statusCode: NotificationCategory,
    responseHeaders: ResponseHeaders,
    channel: ChannelState,
    requestBody: o07,
    callContext: jj1
  ): EventSourceReader
}
