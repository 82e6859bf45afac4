/*
 * Final outer class whose only member is an empty static nested class.
 */
package unnamed;

public final class HolderContainer {

    public static final class HolderContainerNested {
    }
}
