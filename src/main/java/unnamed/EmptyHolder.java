package unnamed;

/**
 * Package-private class with no state; the empty companion gives a receiver for
 * extensions declared on EmptyHolder.Companion.
 */
@Internal
@ClassMarker
class EmptyHolder {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
