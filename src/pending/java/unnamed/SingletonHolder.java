/*
 * Declares a holder whose static initializer evaluates a reversed, compound natural ordering over
 * two continuation results. It also declares a nested holder with a single-constant enum that
 * implements the Action marker.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

@ModuleAnnotation
@CheckedAnno
@ElementTypesAreNonnull
final class SingletonHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the calls left to right, the ordering compares naturally on the result for
        // continuation 3, breaks ties with continuation 4, and then reverses the whole comparison.
        SortOrdering.natural().onResultOf(new RestoreRealDebridContinuation(3)).compound(SortOrdering.natural().onResultOf(new RestoreRealDebridContinuation(4))).reverse().getClass();
    }

    @ExceptionHandlerAnnotation
    public interface Action {
    }

    @ExceptionHandlerAnnotation
    public static class ActionHolder {
        static {
            int defaultValue = SingletonHolder.DEFAULT_VALUE;
            // DEFAULT_VALUE is assigned in a static block, so it is not a compile-time constant.
            // Reading it here forces SingletonHolder to initialize, and values() then forces the
            // enum to initialize.
            SingletonAction[] actions = SingletonAction.values();
        }

        public enum SingletonAction implements Action {
            INSTANCE;

            static {
                new CopyOnWriteArraySet<>();
            }

            SingletonAction() {
            }
        }
    }
}
