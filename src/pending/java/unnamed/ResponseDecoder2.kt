/*
 * Abstract base whose subclasses turn a ChannelValue into a decoded result.
 */
package unnamed

abstract class ResponseDecoder2 {

    abstract fun decode(response: ChannelValue): Any?

}
