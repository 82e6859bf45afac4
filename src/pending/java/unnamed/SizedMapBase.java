/*
 * Abstract multimap base; both constructors call the parent with 0.
 */
package unnamed;

@EnumAnno
@MarkerAnnotation9
abstract class SizedMapBase<K, V> extends AbstractMultimap<K, V> {
    public SizedMapBase(int expectedKeys) {
        super(0);
    }

    public SizedMapBase() {
        super(0);
    }
}
