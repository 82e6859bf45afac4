/*
 * Implements ThreadFactory; newThread is final, so subclasses cannot replace it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

class ThreadFactoryImpl implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        throw null;
    }
}
