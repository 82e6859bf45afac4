/*
 * A marker-annotated interface that extends ProviderBase and declares no members of its own.
 */
package unnamed

@InternalMarker4
@InternalMarker5
@InterfaceMarker
interface Provider2 : ProviderBase
