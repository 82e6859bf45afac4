package unnamed;

public final class ContainerHolder {

    /**
     * An empty nested type whose only content is the Marked annotation.
     */
    @Marked
    public static class Marker {

    }
}
