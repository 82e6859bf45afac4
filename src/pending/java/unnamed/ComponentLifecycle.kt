/*
 * Marker interface extending ComponentBase that declares no members of its own.
 */
package unnamed

@ApiMarker3
@InternalMarker5
@InternalMarker4
interface ComponentLifecycle : ComponentBase
