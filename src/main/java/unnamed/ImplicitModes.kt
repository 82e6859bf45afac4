/*
 * Declares a public class with no members, constructor parameters or supertype.
 */
package unnamed

class ImplicitModes
