/*
 * Task executor whose execute always throws NullPointerException without running the given
 * runnable.
 */
package unnamed;

final class ThrowingExecutor implements TaskExecutor {
    @Override
    public final void execute(Runnable runnable) {
        throw null;
    }
}
