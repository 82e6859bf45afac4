/*
 * Internal class implementing Wrapper, declaring no members of its own.
 */
package unnamed

internal class CollectorWrapper : Wrapper
