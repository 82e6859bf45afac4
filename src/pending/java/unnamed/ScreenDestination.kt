package unnamed

/**
 * Base class for destinations that expose a route.
 */
abstract class ScreenDestination : Converter<RouteSource, Unit> {

    /**
     * Subclasses supply the route; this base class gives no default.
     */
    abstract fun getRoute(): String

    class Holder
}
