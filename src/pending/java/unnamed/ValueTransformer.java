/*
 * BaseTransformer subclass with a single transform override from Object to Object.
 */
package unnamed;

class ValueTransformer extends BaseTransformer<Object, Object> {
  @Override
  public final Object transform(Object object) {
    throw null;
  }
}
