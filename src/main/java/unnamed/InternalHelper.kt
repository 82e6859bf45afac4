/*
 * Public class with no members, constructor arguments or state.
 */
package unnamed

class InternalHelper
