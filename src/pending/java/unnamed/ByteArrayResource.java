/*
 * Resource2 wrapper around a byte array. get returns the same array, and getSize reports its
 * length in bytes. recycle does nothing, because there is nothing to release.
 */
package unnamed;

public class ByteArrayResource implements Resource2<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bArr) {
        Preconditions2.checkNotNull(bArr, "Argument must not be null");
        this.bytes = bArr;
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final byte[] get() {
        return this.bytes;
    }
}
