/*
 * Three size modes, ordered none, square, rectangle, with ordinals running from 0 to 2.
 */
package unnamed;

public enum ForceSizeMode {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE;

}
