/*
 * Abstract Runnable carrying a mutable delay in milliseconds and a repeating flag.
 */
package unnamed

abstract class TimedTask(var delayMillis: Long, var repeating: Boolean) : Runnable
