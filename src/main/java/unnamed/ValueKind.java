/*
 * Ten value kinds: null, seven concrete types including STRING, and ALL and PRIMITIVE.
 */
package unnamed;

public enum ValueKind {
    NULL, INT, LONG, FLOAT, DOUBLE, BOOLEAN, CHAR, STRING, ALL, PRIMITIVE
}
