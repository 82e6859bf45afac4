package unnamed

/**
 * Empty class; its type and the Marked annotation are its only content.
 */
@Marked
class Placeholder10 {
}
