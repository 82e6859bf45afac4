/*
 * Sealed UI states: singleton Idle and Loading, plus Error carrying a message.
 */
package unnamed

sealed class UiState2 {
    object Idle : UiState2()
    object Loading : UiState2()
    data class Error(val message: String) : UiState2()
}
