/*
 * Stores five final values, uri, fid, refreshToken, authToken and responseCode, and exposes them
 * through oo4's single-letter accessors. Equality, hashing and toString all walk the same five
 * fields in the same order. Two objects that compare equal therefore also produce equal hash
 * codes. The nested Builder only holds four mutable fields and declares no methods of its own.
 */
package unnamed;

final class InstallationResponse extends oo4 {

    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final wr9 authToken;
    public final oo4.b responseCode;

    public InstallationResponse(
            String uri,
            String fid,
            String refreshToken,
            wr9 authToken,
            oo4.b responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    /**
     * Accessor letters do not follow field order: a() is authToken, b() is fid, c() is
     * refreshToken, d() is responseCode and e() is uri, and equals relies on exactly this mapping.
     */
    @Override
    public final wr9 a() {
        return authToken;
    }

    @Override
    public final String b() {
        return fid;
    }

    @Override
    public final String c() {
        return refreshToken;
    }

    @Override
    public final oo4.b d() {
        return responseCode;
    }

    @Override
    public final String e() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any oo4, not only this class, and compares each field with the other object's
        // matching accessor. A null field matches only a null result; otherwise the field's own
        // equals decides.
        if (o instanceof oo4) {
            oo4 that = (oo4) o;
            return ((this.uri == null) ? (that.e() == null) : this.uri.equals(that.e()))
                    && ((this.fid == null) ? (that.b() == null) : this.fid.equals(that.b()))
                    && ((this.refreshToken == null)
                            ? (that.c() == null)
                            : this.refreshToken.equals(that.c()))
                    && ((this.authToken == null)
                            ? (that.a() == null)
                            : this.authToken.equals(that.a()))
                    && ((this.responseCode == null)
                            ? (that.d() == null)
                            : this.responseCode.equals(that.d()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
        // that field's hash, using 0 for null. With every field null, the result is 1000003 to the
        // fifth power, wrapped to int.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (uri == null) ? 0 : uri.hashCode();
        h$ *= 1000003;
        h$ ^= (fid == null) ? 0 : fid.hashCode();
        h$ *= 1000003;
        h$ ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
        h$ *= 1000003;
        h$ ^= (authToken == null) ? 0 : authToken.hashCode();
        h$ *= 1000003;
        h$ ^= (responseCode == null) ? 0 : responseCode.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and any null field is printed as the text null
        // through string concatenation.
        return "InstallationResponse{"
                + "uri=" + uri + ", "
                + "fid=" + fid + ", "
                + "refreshToken=" + refreshToken + ", "
                + "authToken=" + authToken + ", "
                + "responseCode=" + responseCode
                + "}";
    }

    /**
     * Carries four of the five values as public mutable fields that start null until assigned.
     * There is no responseCode slot here.
     */
    public static final class Builder extends oo4.a {
        public String uri;
        public String fid;
        public String refreshToken;
        public wr9 authToken;
    }
}
