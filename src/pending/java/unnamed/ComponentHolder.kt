/*
 * Exposes a WrappedComponent delegate as a WindowExtensionsProvider and nests an empty Marker
 * class.
 */
package unnamed

class ComponentHolder(@JvmField val delegate: WrappedComponent) : WindowExtensionsProvider {
    class Marker
}
