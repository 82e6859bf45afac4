/*
 * Construction order matters here. The Random superclass constructor may call setSeed before this
 * class's own fields are initialized. At that point initialized is still false, so setSeed returns
 * quietly. The init block then sets the flag, and any later setSeed call throws.
 */
package unnamed

import java.util.Random

/**
 * A [Random] whose generator methods are stubs that throw; seeding is not supported.
 */
internal class ThrowingRandom : Random() {
    override fun nextInt(): Int = throw NullPointerException()
    override fun nextInt(bound: Int): Int = throw NullPointerException()
    public override fun next(bits: Int): Int = throw NullPointerException()
    override fun nextBoolean(): Boolean = throw NullPointerException()
    override fun nextBytes(bytes: ByteArray) = throw NullPointerException()
    override fun nextDouble(): Double = throw NullPointerException()
    override fun nextFloat(): Float = throw NullPointerException()
    override fun nextLong(): Long = throw NullPointerException()

    override fun setSeed(seed: Long) {
        if (!initialized) return
        throw UnsupportedOperationException("Setting seed is not supported.")
    }

    /**
     * Declared after setSeed, but its false initializer runs before init sets it true.
     */
    private var initialized = false

    init {
        initialized = true
    }

    companion object
}
