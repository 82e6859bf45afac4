/*
 * Declares a public class with no members, fields or methods.
 */
package unnamed

class ReservedHolder2
