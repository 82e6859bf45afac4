/*
 * Holds a single nested enum of seven token kinds, with UNKNOWN first, and has no other members.
 */
package unnamed;

public class JsonTokenizer {

    public enum TokenType {
        UNKNOWN,
        OBJECT,
        ARRAY,
        NUMBER,
        STRING,
        KEY,
        TOKEN
    }
}
