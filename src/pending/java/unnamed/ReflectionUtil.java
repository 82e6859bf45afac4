/*
 * makeFieldAccessible finds a field declared on the given class itself, not an inherited one, and
 * makes it accessible. A missing field becomes an AssertionError that wraps the lookup failure.
 */
package unnamed;

@hj2
@a04
@ux4
final class ReflectionUtil
{

    public static final class TypeHolder<T>
    {
    }

    public static void makeFieldAccessible(final Class declaringClass, final String fieldName)
    {
        try {
            declaringClass.getDeclaredField(fieldName).setAccessible(true);
        }
        catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }
}
