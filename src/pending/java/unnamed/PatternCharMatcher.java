/*
 * Wraps a regex Pattern and shows it in toString; MatcherImpl adapts a Matcher so hasIndex
 * searches from an index, and firstIndex and size give the last match's start and end.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@GwtIncompatible
@ElementTypesAreNonnullByDefault
final class PatternCharMatcher extends AbstractBase3 implements Serializable {
    public final Pattern pattern;

    public PatternCharMatcher(Pattern pattern) {
        super(0);
        // getClass throws NullPointerException for a null pattern before it is stored.
        pattern.getClass();
        this.pattern = pattern;
    }

    @Override
    public final String toString() {
        return this.pattern.toString();
    }

    public static final class MatcherImpl extends IndexedList {
        public final Matcher matcher;

        public MatcherImpl(Matcher matcher) {
            matcher.getClass();
            this.matcher = matcher;
        }

        @Override
        public final int size() {
            return this.matcher.end();
        }

        @Override
        public final boolean hasIndex(int index) {
            return this.matcher.find(index);
        }

        @Override
        public final int firstIndex() {
            return this.matcher.start();
        }
    }
}
