/*
 * Declares a package-private class with no members.
 */
package unnamed;

class EmptyHolder4 {
}
