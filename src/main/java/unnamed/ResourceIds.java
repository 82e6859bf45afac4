/*
 * Nested holder classes for resource ids; only StyleableAttrs carries data.
 */
package unnamed;

public final class ResourceIds {

    public static final class IdAttrs {
    }

    public static final class ColorAttrs {
    }

    public static final class StyleAttrs {
    }

    public static final class DimenAttrs {
    }

    public static final class StyleableAttrs {
        /**
         * Thirteen attribute ids kept in a single array, in the order shown.
         */
        public static final int[] attrIds = {16843071, 16843072, 2130968763, 2130968764,
                                             2130968765, 2130968768, 2130968769, 2130968771,
                                             2130968944, 2130968945, 2130968947, 2130968948,
                                             2130968950};
    }
}
