/*
 * Declares a subclass of BaseHost that adds no members of its own.
 */
package unnamed;

public class DefaultBase extends BaseHost {
}
