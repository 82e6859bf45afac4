/*
 * Holds two private constants: ln 2 and the fourth root of 1.0's ulp.
 */
package unnamed

import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.math.ulp

private object MathConstants2 {
    private val LN_2: Double = ln(2.0)
    private val ULP_FOURTH_ROOT: Double = sqrt(sqrt(1.0.ulp))
}
