/*
 * Template subtype that carries the Throwable of a failure as a public field.
 */
package unnamed

internal class FailureState<TState>(@JvmField val exception: Throwable) : Template<TState>()
