/*
 * Enum of three constants whose ordinals run SOURCE 0, TRANSFORMED 1, NONE 2.
 */
package unnamed;

public enum ContentOrigin {
    SOURCE,
    TRANSFORMED,
    NONE,
}
