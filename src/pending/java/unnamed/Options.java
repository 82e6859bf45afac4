/*
 * Holds option values keyed by mz6 and feeds them into a MessageDigest in index order. Each key's
 * encoded c string is cached in d on first use and passed to the key's updater with the value. get
 * falls back to the key's default a when no value is stored, and equality and hashing depend only
 * on the stored values.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements x35 {
    public final er0 values = new er0<>(0);

    @Override
    public final void b(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            yu8 map = this.values;
            if (i < map.c) {
                mz6 option = (mz6) map.f(i);
                Object value = this.values.j(i);
                mz6.b updater = option.b;
                // The encoded key bytes are computed once per key with x35.a_4 and reused by later
                // digests.
                if (option.d == null) {
                    option.d = option.c.getBytes(x35.a_4);
                }
                updater.a(option.d, value, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    public final Object get(mz6 key) {
        // Checks containsKey rather than testing for null, so a stored null value is returned
        // instead of the default.
        return values.containsKey(key) ? values.get(key) : key.a;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
