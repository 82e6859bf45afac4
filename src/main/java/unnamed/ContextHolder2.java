/*
 * Keeps an Android Context in a public Object field. The constructor ignores its ContextFactory
 * argument, which is an empty ContextSupplier of Context.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2<T> {
    public final Object context;

    @OptionalApi
    public interface ContextSupplier<T> {
    }

    public static class ContextFactory implements ContextSupplier<Context> { }

    public ContextHolder2(Context ctx, ContextFactory factory) {
        this.context = ctx;
    }
}
