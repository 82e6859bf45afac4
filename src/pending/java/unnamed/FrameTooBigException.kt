/*
 * Exception that carries an oversized frame's size; toThrowable returns a fresh copy whose cause
 * is this instance.
 */
package unnamed

public class FrameTooBigException(public val frameSize: Long) : Exception(), ThrowableWrapper<FrameTooBigException> {
    override fun toThrowable(): Throwable = FrameTooBigException(frameSize).apply {
        initCause(this@FrameTooBigException)
    }

    override val message: String
        get() = "Frame is too big: $frameSize"
}
