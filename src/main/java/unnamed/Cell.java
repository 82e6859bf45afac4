/*
 * Abstract generic base class with no members, parameterised by a Value type.
 */
package unnamed;

public abstract class Cell<Value> {}
