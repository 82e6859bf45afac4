/*
 * Provides case helpers for ASCII text. Case-insensitive comparison and conversion to lower or
 * upper case affect only A–Z and a–z, leaving every other char, including non-ASCII letters,
 * unchanged. The converters return the input string itself when nothing needs changing.
 */
package unnamed;

@MarkerAnnotation9
@RetainedAnnotation2
public final class StringUtils {
    public static boolean equalsIgnoreAsciiCase(String str, String str2) {
        // str must not be null, because its length is read before the identity check.
        int length = str.length();
        if (str == str2) {
            return true;
        }
        if (length != str2.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            char charAt2 = str2.charAt(i);
            if (charAt != charAt2) {
                // OR-ing with a space (0x20) lowercases an ASCII letter, and subtracting 'a' maps
                // a–z to 0–25. As a char, any other value wraps or lands at 26 or higher. For
                // example, 'Q' becomes 'q' and then 16.
                char c = (char) ((charAt | ' ') - 97);
                // Differing chars match only if the first maps to a letter index and both map to
                // the same index. For example, '[' and '{' both give 26, so they stay unequal.
                if (c >= '\u001a' || c != ((char) ((charAt2 | ' ') - 97))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isLowerAsciiLetter(char c) {
        return c >= 'a' && c <= 'z';
    }

    public static boolean isUpperAsciiLetter(char c) {
        return c >= 'A' && c <= 'Z';
    }

    public static String toLowerAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (isUpperAsciiLetter(str.charAt(i))) {
                // The copy is made only once an uppercase letter is found, because the chars
                // before i need no change.
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (isUpperAsciiLetter(c)) {
                        // XOR with a space flips bit 0x20, which switches an ASCII letter's case;
                        // for example, 'A' (65) becomes 'a' (97).
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    public static String toUpperAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (isLowerAsciiLetter(str.charAt(i))) {
                // The copy is made only once a lowercase letter is found, because the chars before
                // i need no change.
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (isLowerAsciiLetter(c)) {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }
}
