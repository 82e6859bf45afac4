/*
 * Number wrapper that reads its long as an unsigned 64-bit value. equals and intValue use the raw
 * bits, while doubleValue, floatValue and toString treat negative longs as values of 2^63 and
 * above.
 */
package unnamed;

import java.io.Serializable;

@MarkerAnnotation3
@TypeMarker
public final class UnsignedLong extends Number
    implements Comparable, Serializable
{

    public final long value;

    static {
        new UnsignedLong(0L);
        new UnsignedLong(1L);
        new UnsignedLong(-1L);
    }

    public UnsignedLong(long value)
    {
        this.value = value;
    }

    @Override
    public final double doubleValue()
    {
        long l = value;
        if (l >= 0L) return (double) l;
        // The low bit is ORed back after halving so rounding stays right; e.g. -1 halves to
        // 2^63-1, converts to about 9.22E18 and doubles to about 1.84E19, which is 2^64-1.
        return ((double)((l >>> 1) | (l & 1))) * 2.0D;
    }

    @Override
    public final int intValue()
    {
        return (int) value;
    }

    @Override
    public final long longValue()
    {
        return value;
    }

    @Override
    public final float floatValue()
    {
        long l = value;
        if (l >= 0L) return (float) l;
        return ((float)((l >>> 1) | (l & 1))) * 2.0F;
    }

    @Override
    public final int compareTo(Object obj)
    {
        UnsignedLong unsignedlong = (UnsignedLong)obj;
        // A null argument throws NullPointerException; a non-UnsignedLong throws
        // ClassCastException first.
        unsignedlong.getClass();
        return Unsigned.compare(value, unsignedlong.value);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj instanceof UnsignedLong) {
            if (value == ((UnsignedLong)obj).value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        long l = value;
        return Hashing.b(l);
    }

    @Override
    public final String toString()
    {
        long l = value;
        if (l == 0L) return "0";
        if (l > 0L) return Long.toString(l, 10);

        // Negative as signed: divide the unsigned value by 10 via a halving shift
        char[] chars = new char[64];
        int i = 63;
        int j = 10;
        // Example: -1 is 18446744073709551615 unsigned, giving quotient 1844674407370955161, and
        // the wrapped subtraction leaves digit 5.
        long quotient = (l >>> 1) / 5L;
        int digit = (int)(l - quotient * j);
        chars[63] = Character.forDigit(digit, j);
        for (long temp = quotient; temp > 0L; temp /= j)
        {
            chars[--i] = Character.forDigit((int)(temp % j), j);
        }
        return new String(chars, i, 64 - i);
    }

}
