/*
 * A private suspending lambda typed to return Int that throws NullPointerException when run.
 */
package unnamed

private val CounterContinuation: suspend () -> Int = {
    throw NullPointerException()
}
