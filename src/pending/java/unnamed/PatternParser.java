/*
 * Parses an encoded pattern into a multimap from reversed key paths to PatternCode values. parse
 * joins its parts and calls parseLevel until the string is consumed. Each level reads one segment,
 * stores a key built from every open level, and recurses into child levels until a ? or , closes
 * it. The ArrayDeque is the shared stack of open levels.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

@MarkerAnnotation9
final class PatternParser {
    public static final TextJoiner EMPTY = new TextJoiner("");

    // Reads one level of the encoded pattern starting at start and returns how many characters it consumed.
    public static int parseLevel(ArrayDeque<StringBuilder> nestedLevelBuilders, String pattern, int start, ImmutableMultimapInner.InnerBuilder store) {
        char code = 0;
        int length = pattern.length();
        int i = start;
        while (i < length) {
            code = pattern.charAt(i);
            if (code == '&' || code == '?' || code == '!' || code == ':' || code == ',') {
                break;
            }
            i++;
        }
        // Segments are reversed and pushed to the front, so joining the deque gives the reversed
        // whole path: for ab:cd? the keys are ba, then dcba.
        nestedLevelBuilders.push(new StringBuilder(pattern.subSequence(start, i)).reverse());
        stored:
        {
            if (code == '!' || code == '?' || code == ':' || code == ',') {
                String join = EMPTY.join(nestedLevelBuilders);
                if (join.length() > 0) {
                    for (PatternCode patternCode : PatternCode.values()) {
                        if (patternCode.primaryCode == code || patternCode.secondaryCode == code) {
                            store.put(join, patternCode);
                            break stored;
                        }
                    }
                    throw new IllegalArgumentException("No enum corresponding to given code: " + code);
                }
            }
        }
        int i2 = i + 1;
        // A ? or , ends a level that has no children, so it is popped at once.
        if (code == '?' || code == ',') {
            nestedLevelBuilders.pop();
            return i2 - start;
        }
        while (i2 < length) {
            int parseLevel = parseLevel(nestedLevelBuilders, pattern, i2, store);
            i2 += parseLevel;
            // A child that stopped before a ? or , ends this level too, and that closing character
            // is consumed here.
            if (pattern.charAt(i2) == '?' || pattern.charAt(i2) == ',') {
                i2++;
                break;
            }
        }
        nestedLevelBuilders.pop();
        return i2 - start;
    }

    public static void parse(CharSequence... patternParts) {
        String replace = EMPTY.join(Arrays.asList(patternParts));
        ImmutableMultimapInner.InnerBuilder builder = ImmutableMultimapInner.builder();
        int length = replace.length();
        int i = 0;
        while (i < length) {
            i += parseLevel(new ArrayDeque<>(), replace, i, builder);
        }
        builder.build(true);
    }
}
