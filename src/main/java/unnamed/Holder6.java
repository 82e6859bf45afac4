/*
 * Holds one TimeRange in a public final field set at construction; the nested Builder is empty.
 */
package unnamed;

public final class Holder6 {

    public final TimeRange delegate;

    public Holder6(TimeRange timeMapping) {
        this.delegate = timeMapping;
    }

    public static final class Builder {
    }
}
