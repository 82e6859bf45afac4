package unnamed;

import android.content.Context;

public final class PackageCompat {

    /**
     * Accessor for the op package name of a context.
     */
    @Buildable
    public static class PackageNameHelper {

        /**
         * Invokes Context.getOpPackageName().
         */
        public static String getOpPackageName(Context context) {
            // Calls a platform method that older API levels lack, so callers must guard the SDK
            // level.
            return context.getOpPackageName();
        }
    }

    @Buildable
    public static class PackageCompatBase {
    }
}
