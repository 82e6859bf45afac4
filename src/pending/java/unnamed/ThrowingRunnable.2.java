package unnamed;

class ThrowingRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        throw null;
    }
}
