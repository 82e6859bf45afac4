/*
 * Reads once, when the object is initialised, whether the io.ktor.internal.disable.sfg system
 * property equals "true".
 */
package unnamed

object KtorInternalFlags {
    val sfgDisabled = System.getProperty("io.ktor.internal.disable.sfg") == "true"
}
