/*
 * Receives a list of configs, then may replace each SocketFrame before it is written and after it
 * is received.
 */
package unnamed

interface FrameInterceptor<ConfigType> {
    fun configure(configs: List<ConfigType>)

    fun onPreFrameWrite(frame: SocketFrame): SocketFrame

    fun onPostFrameReceive(frame: SocketFrame): SocketFrame
}
