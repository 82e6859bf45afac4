/*
 * Subclass of ExtensionBase that adds nothing and inherits all behavior unchanged.
 */
package unnamed;

public class EmptyExtension2 extends ExtensionBase {
}
