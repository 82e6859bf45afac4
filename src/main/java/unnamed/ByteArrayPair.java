/*
 * Holds two byte arrays together in public final fields that the constructor sets once.
 */
package unnamed;

final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
