/*
 * LayoutTarget-annotated interface whose only member is an empty nested RegistryMarker class.
 */
package unnamed

@LayoutTarget
interface RegistryHolder {
    class RegistryMarker

}
