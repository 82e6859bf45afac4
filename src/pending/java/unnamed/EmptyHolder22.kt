package unnamed

/**
 * No members; the Marked annotation is its only content.
 */
@Marked
class EmptyHolder22 {
}
