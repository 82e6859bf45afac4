/*
 * Generic class implementing TypedSpec.Holder with no members of its own.
 */
package unnamed;

public class TypedHolder2<T> implements TypedSpec.Holder<T> {}
