/*
 * Declares FeatureModule as a marked OpaqueValue subclass with no members.
 */
package unnamed

@ClassMarker
class FeatureModule : OpaqueValue()
