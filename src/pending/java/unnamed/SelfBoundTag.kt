/*
 * Marked class that binds SelfTypedBase's type parameter to itself, with no members.
 */
package unnamed

@Marked
class SelfBoundTag : SelfTypedBase<SelfBoundTag>()
