/*
 * Wraps a byte array and its content type as an o07.a and reports the array length as its size.
 */
package unnamed

class ByteArrayBody(
    @JvmField val bytes: ByteArray,
    @JvmField val contentType: kf1,
) : o07.a() {

    override fun a(): Long? = bytes.size.toLong()

    override fun b(): kf1 = contentType

    override fun d(): ByteArray = bytes
}
