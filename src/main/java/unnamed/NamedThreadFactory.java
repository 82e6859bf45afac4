/*
 * Builds threads for executors in one of several setups chosen by kind. Kinds 0 to 2 name the
 * thread with the String held in source, and kind 0 also runs at the top priority 10. Any other
 * kind treats source as a stream session and names a daemon thread after that session's key.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final Object source;

    public NamedThreadFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(r, (String) this.source);
                thread.setPriority(10);
                return thread;
            case 1:
                return new Thread(r, (String) this.source);
            case 2:
                return new Thread(r, (String) this.source);
            default:
                StreamSession chunkDownload = (StreamSession) this.source;
                // The suffix is the key's hash masked to its low 16 bits, so it always falls
                // between 0 and 65535, even for a negative hash. For example, a hash of 0x12345
                // gives 9029.
                Thread thread2 = new Thread(r, ConcatUtils.concat("chunk-dl-", chunkDownload.key.hashCode() & 65535));
                // As a daemon thread, it does not keep the JVM alive once the other threads have
                // ended.
                thread2.setDaemon(true);
                thread2.setPriority(6);
                return thread2;
        }
    }
}
