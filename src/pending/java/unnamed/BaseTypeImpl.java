/*
 * Concrete subclass of BaseType that adds no fields or methods.
 */
package unnamed;

public class BaseTypeImpl extends BaseType {
}
