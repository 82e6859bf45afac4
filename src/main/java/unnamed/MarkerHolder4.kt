/*
 * Interface with no members besides an empty nested ConfigMarker class.
 */
package unnamed

interface MarkerHolder4 {
    class ConfigMarker{}
}
