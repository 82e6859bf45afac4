package unnamed;

/**
 * Package-private class with no members or annotations.
 */
class EmptyHolder {
}
