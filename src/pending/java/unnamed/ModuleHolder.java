/*
 * Final class whose only content is an empty static nested Item class marked NestedMarker.
 */
package unnamed;

public final class ModuleHolder {

    @NestedMarker
    public static class Item {
    }

}
