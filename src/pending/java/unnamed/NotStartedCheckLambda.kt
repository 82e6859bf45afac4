/*
 * Returns true for every phase except Phase.START, and never actually suspends.
 */
package unnamed

private class NotStartedCheckLambda {
    suspend fun run(phase: Phase): Boolean = phase != Phase.START
}
