package unnamed;

/**
 * Supplies currentTime to callers that depend on the TimeSource interface.
 */
public class TimestampSource implements TimeSource {
    @Override
    public final long currentTime() {
        throw null;
    }
}
