/*
 * Marked, memberless class that passes itself as the type argument of SelfTypedBase.
 */
package unnamed

@Marked
class SelfReferenceHolder : SelfTypedBase<SelfReferenceHolder>() {
}
