/*
 * Singleton exposing t12.d and k7a.c as static fields a and b.
 */
package unnamed

object zc2 {
    @JvmField
    val a: t12 = t12.d

    @JvmField
    val b: k7a = k7a.c
}
