/*
 * Extension on lva that returns a new gua built from a_4 and t.
 */
package unnamed

fun lva.a(): gua {
    return gua(a_4, t)
}
