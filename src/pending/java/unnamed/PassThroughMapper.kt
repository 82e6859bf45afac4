/*
 * Declares a Mapper over nullable Any, with no members of its own.
 */
package unnamed

class PassThroughMapper : Mapper<Any?, Any?>
