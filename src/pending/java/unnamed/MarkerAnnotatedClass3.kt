package unnamed

/**
 * Has no members; only the Marked annotation sets it apart.
 */
@Marked
class MarkerAnnotatedClass3
