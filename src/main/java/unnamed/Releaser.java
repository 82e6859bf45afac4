/*
 * One-shot release handle: create returns a ReleaseGuard, whose first release call only sets a
 * flag and whose later calls throw IllegalStateException("Already released").
 */
package unnamed;

public abstract class Releaser {
    public abstract void release();

    public static Releaser create() {
        return new ReleaseGuard();
    }

    public static class NoOpReleaser extends Releaser {
        @Override
        public final void release() {
            throw null;
        }
    }

    public static class ReleaseGuard extends Releaser {
        public volatile boolean released;

        @Override
        public final void release() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
            this.released = true;
        }
    }
}
