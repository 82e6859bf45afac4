package unnamed;

class FailingTask implements Runnable {
    @Override
    public final void run() {
        // Reading this static field runs DispatcherRegistry's class initialization, if pending,
        // before the throw.
        final Dispatcher2 dispatcher = DispatcherRegistry.dispatcher;
        // Always fails with a NullPointerException.
        throw null;
    }
}
