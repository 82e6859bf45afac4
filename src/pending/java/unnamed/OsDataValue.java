/*
 * Reports OS release, OS codename and a rooted flag as a u69.c value.
 */
package unnamed;

import android.os.Build;

final class OsDataValue extends u69.c {
    public final boolean rooted;

    /**
     * The release and codename are read only to fail fast when null; neither is stored, and the
     * accessors read Build again on each call.
     */
    public OsDataValue(boolean isRooted) {
        String osRelease = Build.VERSION.RELEASE;
        String osCodeName = Build.VERSION.CODENAME;
        if (osRelease == null) {
            throw new NullPointerException("Null osRelease");
        }
        if (osCodeName == null) {
            throw new NullPointerException("Null osCodeName");
        }
        this.rooted = isRooted;
    }

    @Override
    public final boolean a() {
        return this.rooted;
    }

    @Override
    public final String b() {
        return Build.VERSION.CODENAME;
    }

    @Override
    public final String c() {
        return Build.VERSION.RELEASE;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any u69.c counts as equal when its accessors return the same release, codename and
        // rooted flag.
        if (!(o instanceof u69.c)) {
            return false;
        }
        u69.c other = (u69.c) o;
        return Build.VERSION.RELEASE.equals(other.c()) && Build.VERSION.CODENAME.equals(other.b()) && this.rooted == other.a();
    }

    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false. The fields are combined by XOR
        // and multiplied by 1000003.
        return (this.rooted ? 1231 : 1237)
                ^ ((Build.VERSION.CODENAME.hashCode()
                        ^ ((Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003))
                        * 1000003);
    }

    public final String toString() {
        return "OsData{osRelease=" + Build.VERSION.RELEASE + ", osCodeName=" + Build.VERSION.CODENAME + ", isRooted=" + this.rooted + "}";
    }
}
