/*
 * Declares an empty public class with no members or state.
 */
package unnamed

class Placeholder4
