/*
 * Lists five reasons an entry was removed. wasEvicted is true for COLLECTED, EXPIRED and SIZE and
 * false for EXPLICIT and REPLACED.
 */
package unnamed;

@ExperimentalMarker2
@MarkerAnnotation9
public enum RemovalCause {
    EXPLICIT {
        @Override
        public final boolean wasEvicted() {
            return false;
        }
    },
    REPLACED {
        @Override
        public final boolean wasEvicted() {
            return false;
        }
    },
    COLLECTED {
        @Override
        public final boolean wasEvicted() {
            return true;
        }
    },
    EXPIRED {
        @Override
        public final boolean wasEvicted() {
            return true;
        }
    },
    SIZE {
        @Override
        public final boolean wasEvicted() {
            return true;
        }
    };

    /**
     * Abstract, so each constant must supply its own answer.
     */
    public abstract boolean wasEvicted();

    RemovalCause() {
    }
}
