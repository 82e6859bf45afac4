/*
 * Models four fixed states, Idle, Loading, Success and Failure, as singleton subclasses.
 */
package unnamed

sealed class ResultState2 {
    object Idle : ResultState2()
    object Loading : ResultState2()
    object Success : ResultState2()
    object Failure : ResultState2()
}
