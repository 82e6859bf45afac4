/*
 * Declares an empty internal class with no members, fields or annotations.
 */
package unnamed

internal class ReservedHolder3
