/*
 * Annotated generic marker interface with a value type parameter and no methods.
 */
package unnamed;

@ModuleAnnotation
@MarkerAnnotation9
public interface ListenableWrapper<V> {
}
