package unnamed;

import java.util.concurrent.ThreadFactory;

class ActiveResourcesThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        // A fixed name makes this thread easy to spot in thread dumps. Each runnable is wrapped in
        // BackgroundPriorityRunnable.
        return new Thread(new BackgroundPriorityRunnable(runnable), "glide-active-resources");
    }

    public ActiveResourcesThreadFactory() {}
}
