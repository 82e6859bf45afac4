/*
 * Module-internal class with no members or behaviour of its own.
 */
package unnamed

internal class Placeholder3
