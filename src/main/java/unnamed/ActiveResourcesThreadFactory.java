package unnamed;

import java.util.concurrent.ThreadFactory;

class ActiveResourcesThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        // A fixed name makes this thread easy to spot in thread dumps. Each runnable is wrapped in
        // PriorityRunnable2.
        return new Thread(new PriorityRunnable2(runnable), "glide-active-resources");
    }

    public ActiveResourcesThreadFactory() {}
}
