package unnamed

/**
 * Empty class with no state or behaviour beyond its type.
 */
@uz8
class Marker16
