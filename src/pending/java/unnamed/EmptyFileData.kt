/*
 * A fixed implementation of o07.a in which a() returns 0, while b() and d() return null.
 */
package unnamed

public class EmptyFileData : o07.a() {
    override fun a(): Long? = 0L

    override fun b(): kf1? = null

    override fun d(): ByteArray? = null
}
