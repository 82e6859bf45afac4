/*
 * An abstract, generic subclass of AbstractFutureBase that only adds a public no-argument
 * constructor.
 */
package unnamed;

@ModuleAnnotation
@ElementTypesAreNonnull
@MarkerAnnotation9
abstract class AbstractLazyValue<V> extends AbstractFutureBase<V> {
    public AbstractLazyValue() {
    }
}
