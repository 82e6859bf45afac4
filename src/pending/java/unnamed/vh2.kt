/*
 * Converts amounts between two th2 values through the convert call each of them exposes. The Long
 * methods b and c are identical.
 */
package unnamed

internal object vh2 {

    fun a(d: Double, sourceUnit: th2, targetUnit: th2): Double {
        // The Double version picks multiply or divide so fractions survive. If one source unit
        // converts to 1000 target units, 2.5 becomes 2500; if it converts to 0, 2500 is divided by
        // 1000, giving 2.5.
        return if (targetUnit.a.convert(1L, sourceUnit.a) > 0L) d * targetUnit.a.convert(
            1L,
            sourceUnit.a
        )
        else
            d / sourceUnit.a.convert(
                1L,
                targetUnit.a
            )
    }

    fun b(l: Long, sourceUnit: th2, targetUnit: th2): Long {
        return targetUnit.a.convert(l, sourceUnit.a)
    }

    fun c(l: Long, sourceUnit: th2, targetUnit: th2): Long {
        return targetUnit.a.convert(l, sourceUnit.a)
    }
}
