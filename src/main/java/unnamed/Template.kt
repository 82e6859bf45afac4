/*
 * Declares a private abstract generic class, bounded to non-null types, with no members.
 */
package unnamed

private abstract class Template<T : Any>
