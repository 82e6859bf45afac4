/*
 * Declares an empty internal class that holds no state or behaviour.
 */
package unnamed

@Internal
class EmptyMarker3
