/*
 * Empty class that carries only the HolderMarker annotation and declares no members.
 */
package unnamed

@HolderMarker
class BaseHolderSubclass
