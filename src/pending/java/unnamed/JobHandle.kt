/*
 * Sealed Job subtype with an empty companion object for attaching extensions.
 */
package unnamed

@ApiMarker
@ProguardKeep
public sealed interface JobHandle : Job {
    public companion object {}
}
