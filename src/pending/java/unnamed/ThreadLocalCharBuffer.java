/*
 * Static initialization builds a ThreadLocal whose initial value for each thread is a fresh char
 * array of 1024 elements.
 */
package unnamed;

@ConsumedOnce
@MarkerAnnotation9
final class ThreadLocalCharBuffer {
    static {
        new ThreadLocal<char[]>() {
            @Override
            public final char[] initialValue() {
                return new char[1024];
            }
        };
    }
}
