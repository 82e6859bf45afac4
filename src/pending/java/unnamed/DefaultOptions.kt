/*
 * Declares a private Options implementation with no body of its own, visible only within this
 * file.
 */
package unnamed

private class DefaultOptions : Options
