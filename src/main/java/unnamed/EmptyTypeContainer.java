/*
 * Holds three empty static nested classes, each creatable without an outer instance.
 */
package unnamed;

public class EmptyTypeContainer {
    public static class Alpha {
    }

    public static class Beta {
    }

    public static class Gamma {
    }
}
