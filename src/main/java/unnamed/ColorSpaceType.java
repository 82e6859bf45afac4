/*
 * Two colour space constants, with SRGB at ordinal 0 and DISPLAY_P3 at ordinal 1.
 */
package unnamed;

public enum ColorSpaceType {
    SRGB,
    DISPLAY_P3;

}
