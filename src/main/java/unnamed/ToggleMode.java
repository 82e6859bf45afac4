/*
 * Enum of three constants, AUTOMATIC, ENABLED and DISABLED, carrying no fields or behavior.
 */
package unnamed;

public enum ToggleMode {
    AUTOMATIC,
    ENABLED,
    DISABLED;

    ToggleMode() {
    }
}
