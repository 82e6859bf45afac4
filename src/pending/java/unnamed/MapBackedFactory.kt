package unnamed

/**
 * [FactoryInterface] that wraps a [ScreenHelper].
 *
 * @param delegate The wrapped helper.
 * @param map Not used.
 */
class MapBackedFactory(
    val delegate: ScreenHelper,
    map: LinkedHashMap<*, *>
) : FactoryInterface
