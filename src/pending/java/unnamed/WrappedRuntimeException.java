package unnamed;

@AbstractWorkMarker
public final class WrappedRuntimeException extends RuntimeException {
    /**
     * Unchecked wrapper, so checked causes pass through methods declaring no throws.
     */
    public WrappedRuntimeException(Throwable th) {
        super(th);
    }

    public WrappedRuntimeException(String str) {
        super(str);
    }
}
