/*
 * Adapts a ByteSink to the blocking OutputStream API. Each write, flush and close runs its
 * suspending operation through withContextHelper.runBlocking, so the calling thread waits until
 * that operation finishes.
 */
package unnamed

import java.io.OutputStream

class CoroutineOutputStream(private val target: ByteSink) : OutputStream() {

    override fun write(b: Int) {
        withContextHelper.runBlocking { writeByte(target, b) }
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        withContextHelper.runBlocking { writeBytes(target, b, off, len) }
    }

    override fun close() {
        withContextHelper.runBlocking { closeTarget(target) }
    }

    override fun flush() {
        withContextHelper.runBlocking { flushTarget(target) }
    }
}
