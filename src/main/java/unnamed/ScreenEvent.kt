/*
 * Nests two plain objects, Refresh and Dismiss, inside a sealed interface that declares no
 * subtypes.
 */
package unnamed

sealed interface ScreenEvent {
    object Refresh
    object Dismiss
}
