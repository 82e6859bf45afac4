/*
 * Wraps a map entry keyed by a Class, and setValue checks that a new value is an instance of that
 * class before passing it to the base EntryWrapper.
 */
package unnamed;

import java.util.Map;

class ClassKeyEntry extends EntryWrapper<Class<Object>, Object> {
    public final Map.Entry entry;
    @Override
    public final Object setValue(Object value) {
        Class klass = getKey();
        // Calling getClass() makes a null key throw NullPointerException before any cast is tried.
        klass.getClass();
        // Primitive key types are checked against their wrapper type
        Class wrapper = (Class) PrimitiveWrappers.wrapperTypes.get(klass);
        (wrapper != null ? wrapper : klass).cast(value);
        // Reached only when the cast did not throw ClassCastException; a null value passes the
        // cast for any type.
        return super.setValue(value);
    }
    @Override
    public final Map.Entry getEntry() {return entry;}
    @Override
    public final Object delegate() {return entry;}
    public ClassKeyEntry(Map.Entry entry) {
        this.entry = entry;
    }
}
