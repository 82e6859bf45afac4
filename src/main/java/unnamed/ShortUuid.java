package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class ShortUuid {
    // Applied to the first byte so that the encoded id always starts with one of the letters c to f.
    public static final byte orMask = Byte.parseByte("01110000", 2);
    public static final byte andMask = Byte.parseByte("00001111", 2);

    /**
     * Returns a random 22-character URL-safe Base64 id built from a random UUID.
     */
    public static String randomId() {
        final UUID uuid = UUID.randomUUID();
        // Sixteen bytes for the UUID plus one spare byte.
        final ByteBuffer buff = ByteBuffer.wrap(new byte[17]);
        buff.putLong(uuid.getMostSignificantBits());
        buff.putLong(uuid.getLeastSignificantBits());
        final byte[] bua = buff.array();
        bua[16] = bua[0]; // Keeps the original first byte in the spare last byte before it gets masked

        bua[0] &= andMask;
        bua[0] |= orMask;

        // Flag 11 is URL_SAFE, NO_WRAP and NO_PADDING combined.
        final String res = new String(Base64.encode(bua, 11), Charset.defaultCharset());
        // 17 bytes give 23 characters; keeping 22 keeps 132 bits, which still includes the saved
        // high 4 bits of the first byte.
        return res.substring(0, 22);
    }
}
