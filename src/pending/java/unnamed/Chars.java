/*
 * Holds two char utilities. CharRange is a random-access list view over a span from start to end
 * whose size is their difference, and LexicographicalComparator is a singleton ordering of char
 * arrays. CharRange answers queries on an empty span directly and builds sub-lists as new ranges
 * shifted by start. The comparator walks both arrays up to the shorter length and falls back to
 * their length difference.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.RandomAccess;

@TypeMarker
@MarkerAnnotation9
public final class Chars {

    @MarkerAnnotation9
    public static class CharRange extends AbstractList<Object> implements RandomAccess, Serializable {
        /**
         * start and end define a half-open span: size() is end minus start, so start 5 and end 8
         * give 3.
         */
        public final int start;
        public final int end;

        public CharRange(int start, int end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public final boolean contains(Object obj) {
            // A non-Character argument or an empty span (start not below end) returns false
            // without further work.
            if ((obj instanceof Character) && start < end) {
                throw null;
            }
            return false;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof CharRange) {
                CharRange other = (CharRange) obj;
                // Lists of different length are unequal at once, and two empty ranges are equal
                // whatever their start values.
                int size = size();
                if (other.size() != size) {
                    return false;
                }
                if (size > 0) {
                    throw null;
                }
                return true;
            }
            // Any other object falls back to AbstractList's element-by-element comparison.
            return super.equals(obj);
        }

        @Override
        public final Object get(int i) {
            // The index is validated against size before any element access.
            Checks.checkElementIndex(i, size());
            throw null;
        }

        @Override
        public final int hashCode() {
            // An empty span returns 1, the hash the List contract gives an empty list.
            if (start < end) {
                throw null;
            }
            return 1;
        }

        @Override
        public final int indexOf(Object obj) {
            if (obj instanceof Character) {
                if (start < end) {
                    throw null;
                }
            }
            return -1;
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final int lastIndexOf(Object obj) {
            // end - 1 >= start is the same test as start < end, that is, a non-empty span.
            if ((obj instanceof Character) && end - 1 >= start) {
                throw null;
            }
            return -1;
        }

        @Override
        public final Object set(int i, Object obj) {
            // The cast comes before the index check, so a non-Character value fails even when the
            // index is bad.
            Character character = (Character) obj;
            Checks.checkElementIndex(i, size());
            throw null;
        }

        @Override
        public final int size() {
            return end - start;
        }

        @Override
        public final List subList(int fromIndex, int toIndex) {
            // Bounds are checked against this view's size, and an empty request returns the shared
            // immutable empty list.
            Checks.checkPositionIndexes(fromIndex, toIndex, size());
            if (fromIndex == toIndex) {
                return Collections.EMPTY_LIST;
            }
            // Indexes are relative to this view, so both are shifted by start: with start 5,
            // subList(1, 3) gives CharRange(6, 8).
            return new CharRange(fromIndex + start, start + toIndex);
        }

        @Override
        public final String toString() {
            new StringBuilder(size() * 3).append('[');
            throw null;
        }
    }

    public enum LexicographicalComparator implements Comparator<char[]> {
        INSTANCE;

        @Override
        public final int compare(char[] left, char[] right) {
            // Compares only up to the shorter length; the first differing char decides, by its
            // unsigned value.
            int minLength = Math.min(left.length, right.length);
            for (int i = 0; i < minLength; i++) {
                int result = Character.compare(left[i], right[i]);
                if (result != 0) {
                    return result;
                }
            }
            // When one array is a prefix of the other, the length difference puts the shorter
            // first: {'a','b'} against {'a','b','c'} gives -1, and equal arrays give 0.
            return left.length - right.length;
        }

        @Override
        public final String toString() {
            return "Chars.lexicographicalComparator()";
        }

        LexicographicalComparator() {
        }
    }
}
