/*
 * Declares an empty, package-private abstract base type with no members or behavior.
 */
package unnamed;

abstract class AbstractHelper {
}
