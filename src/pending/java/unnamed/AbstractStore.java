/*
 * An abstract BaseStore whose only constructor passes null to the superclass.
 */
package unnamed;

@MarkerAnnotation9
abstract class AbstractStore<K, V> extends BaseStore<K, V> {
    protected AbstractStore() {
        super(null);
    }
}
