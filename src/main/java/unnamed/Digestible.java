/*
 * Contract for objects that write their content into a MessageDigest, redeclaring equals and
 * hashCode and sharing a UTF-8 charset.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Digestible {
    Charset CHARSET_UTF8 = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDigest(MessageDigest messageDigest);
}
