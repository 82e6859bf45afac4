/*
 * Declares an empty private class with no members, state or behavior.
 */
package unnamed

private class EmptyHelper2
