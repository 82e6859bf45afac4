/*
 * Abstract hash value with a hex string form, a byte-based hashCode and width-aware equality, plus
 * three concrete variants. Subclasses report their width in bits and expose byte, int and long
 * views. equals first compares widths and only then delegates to bitsEqual, so codes of different
 * widths never compare equal. The int and long variants shown represent the value zero.
 */
package unnamed;

import java.io.Serializable;

@ImmutableAnnotation
public abstract class HashCode {

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();


    @Override
    public final int hashCode() {
        // Codes of 32 bits or more reuse their int view. Shorter codes pack their bytes
        // little-endian and need at least one byte, or bytes[0] throws. Example: bytes {0x12,
        // 0x34} give 0x3412.
        if (bits() >= 32) {
            return asInt();
        }

        byte[] bytes = asBytesUnsafe();
        // Masking with 0xFF stops sign extension, so byte -1 contributes 0xFF rather than
        // 0xFFFFFFFF.
        int val = (bytes[0] & 0xFF);
        for (int i = 1; i < bytes.length; i++) {
            val |= ((bytes[i] & 0xFF) << (i * 8));
        }
        return val;
    }

    @Override
    public final String toString() {
        byte[] bytes = asBytesUnsafe();
        StringBuilder sb = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            // Each byte becomes two lowercase hex digits, high nibble first. Example: byte -89
            // (0xA7) gives "a7", because (b >> 4) & 0xf yields 10 and b & 0xf yields 7.
            sb.append(HEX_DIGITS[(b >> 4) & 0xf]).append(HEX_DIGITS[b & 0xf]);
        }
        return sb.toString();
    }

    public abstract int bits();

    public abstract byte[] asBytes();

    /**
     * Defaults to asBytes; hashCode and toString only read this array and never change it.
     */
    public byte[] asBytesUnsafe() {
        return asBytes();
    }

    public abstract int asInt();

    public abstract long asLong();

    public abstract boolean bitsEqual(HashCode that);

    @Override
    public final boolean equals(Object object) {
        if (object instanceof HashCode) {
            HashCode that = (HashCode) object;
            // Width is compared first, so bitsEqual only sees a code of the same size. Example: a
            // 32-bit zero and a 64-bit zero are unequal.
            return this.bits() == that.bits() && this.bitsEqual(that);
        }
        return false;
    }

    public static final class NullHashCode extends HashCode implements Serializable {
        @Override
        public final int bits() {
            throw null;
        }

        @Override
        public final byte[] asBytes() {
            throw null;
        }

        @Override
        public final byte[] asBytesUnsafe() {
            return null;
        }

        @Override
        public final int asInt() {
            throw null;
        }

        @Override
        public final long asLong() {
            throw null;
        }

        @Override
        public final boolean bitsEqual(HashCode that) {
            throw null;
        }
    }

    public static final class IntHashCode extends HashCode implements Serializable {

        @Override
        public final int bits() {
            return Integer.SIZE;
        }

        @Override
        public final byte[] asBytes() {
            // Little-endian bytes of the int value zero, so all four bytes are zero.
            return new byte[]{(byte) 0, (byte) (0 >> 8), (byte) (0 >> 16), (byte) (0 >> 24)};
        }

        @Override
        public final int asInt() {
            return 0;
        }

        @Override
        public final long asLong() {
            // A 32-bit code has no long view, so this method always throws.
            throw new IllegalStateException("this HashCode only has 32 bits; cannot create a long");
        }

        @Override
        public final boolean bitsEqual(HashCode that) {
            // Compares against the other code's int view; equals has already confirmed that the
            // other code is also 32 bits wide.
            return that.asInt() == 0;
        }

    }

    public static final class LongHashCode extends HashCode implements Serializable {

        @Override
        public final int bits() {
            return Long.SIZE;
        }

        @Override
        public final byte[] asBytes() {
            // Eight little-endian bytes of the long value zero.
            return new byte[]{
                    (byte) (int) 0L,
                    (byte) (int) (0L >> 8),
                    (byte) (int) (0L >> 16),
                    (byte) (int) (0L >> 24),
                    (byte) (int) (0L >> 32),
                    (byte) (int) (0L >> 40),
                    (byte) (int) (0L >> 48),
                    (byte) (int) (0L >> 56)
            };
        }

        @Override
        public final int asInt() {
            // Narrowing keeps the low 32 bits of the long value, which here gives zero.
            return (int) 0L;
        }

        @Override
        public final long asLong() {
            return 0L;
        }

        @Override
        public final boolean bitsEqual(HashCode that) {
            return 0L == that.asLong();
        }

    }
}
