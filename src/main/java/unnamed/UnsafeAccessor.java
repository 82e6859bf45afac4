/*
 * Finds the sun.misc.Unsafe singleton by reflection, either directly through getUnsafe or as a
 * PrivilegedExceptionAction whose run returns the same value. getUnsafe walks Unsafe's declared
 * fields in order, makes each one accessible and reads it statically, returning the first value
 * that is an Unsafe.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

class UnsafeAccessor implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws IllegalAccessException {
        return UnsafeAccessor.getUnsafe();
    }

    public static Unsafe getUnsafe() throws IllegalAccessException {
        Field[] fields = Unsafe.class.getDeclaredFields();
        int fieldCount = fields.length;
        int index = 0;
        do {
            // Once every field has been tried without a match, it raises NoSuchFieldError.
            if (index >= fieldCount) throw new NoSuchFieldError("the Unsafe");
            Field field = fields[index];
            field.setAccessible(true);
            // Passing null reads a static field; Field.get on an instance field with a null target
            // throws instead of returning.
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return (Unsafe) Unsafe.class.cast(obj);
            }
            ++index;
        } while (true);
    }

    public UnsafeAccessor() {
    }
}
