/*
 * Declares a private class that has no members or behaviour.
 */
package unnamed

private class EmptyMarker4
