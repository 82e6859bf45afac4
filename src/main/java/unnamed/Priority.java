/*
 * Three priority levels whose declaration order gives LOW ordinal 0, NORMAL 1 and HIGH 2.
 */
package unnamed;

public enum Priority {
    LOW,
    NORMAL,
    HIGH;

    Priority() {
    }
}
