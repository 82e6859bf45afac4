/*
 * Three rendering choices: automatic selection, hardware, or software rendering.
 */
package unnamed;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
