/*
 * Declares an abstract, package-private subclass of ContentRoot that adds no members.
 */
package unnamed;

abstract class ContentBase extends ContentRoot {
}
