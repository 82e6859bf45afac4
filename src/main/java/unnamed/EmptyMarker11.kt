/*
 * Declares only an empty private class, visible inside this file alone.
 */
package unnamed

private class EmptyMarker11
