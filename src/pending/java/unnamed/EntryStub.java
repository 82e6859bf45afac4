/*
 * Map entry subclass of BaseMapEntry overriding its accessors; it declares no key or value fields.
 */
package unnamed;

class EntryStub extends BaseMapEntry<Object, Object> {

    @Override
    public final Object getKey() {
        throw null;
    }

    @Override
    public final Object getValue() {
        throw null;
    }

    @Override
    public final Object setValue(Object value) {
        throw null;
    }

}
