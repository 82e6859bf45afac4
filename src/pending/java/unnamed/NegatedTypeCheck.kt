/*
 * A suspending predicate that is true for any UiState that is not UiState.States.
 */
package unnamed

internal class NegatedTypeCheck : suspend (UiState) -> Boolean {
    override suspend operator fun invoke(item: UiState) = item !is UiState.States
}
