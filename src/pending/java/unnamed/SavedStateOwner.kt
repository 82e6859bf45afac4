/*
 * Defines a lifecycle owner that also exposes a saved state registry.
 */
package unnamed

public interface SavedStateOwner : LifecycleOwner {
    public val savedStateRegistry: SavedStateRegistry
}
