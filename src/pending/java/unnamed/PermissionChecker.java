package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

/** Checks a permission together with its app op for the current process. */
public final class PermissionChecker {

    /** Result of {@link #checkPermissionOp}. */
    @Retention(RetentionPolicy.SOURCE)
    @ApiMarker
    public @interface PermissionResult {
    }

    /**
     * Returns 0 if the permission and its app op are granted, -1 if the permission is
     * denied and -2 if the app op is denied.
     */
    public static int checkPermissionOp(Context context, String permission) {
        final int pid = android.os.Process.myPid();
        final int uid = android.os.Process.myUid();
        final String packageName = context.getPackageName();

        // The permission is checked first. A denial returns -1 before any app op is looked at.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return -1;
        }

        String op = AppOpsManager.permissionToOp(permission);
        if (op == null) {
            // No app op for this permission, so only the permission itself counts.
            return 0;
        }

        String proxyPackageName = packageName;
        if (proxyPackageName == null) {
            // Fall back to the first package registered for our UID.
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages != null && packages.length > 0) {
                proxyPackageName = packages[0];
            }
        }

        // If no package name can be found, the result is -1, the same as a denied permission.
        if (proxyPackageName == null) {
            return -1;
        }

        int cachePermInt;
        // Here uid came from myUid(), so this branch depends only on the package names matching.
        if (android.os.Process.myUid() == uid
                && Objects.equals(context.getPackageName(), proxyPackageName)) {
            // From Q on, the op is checked without being noted: first for the calling UID, then
            // for this UID and package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager appOpsManager =
                        context.getSystemService(AppOpsManager.class);
                int callingUid = Binder.getCallingUid();
                int mode =
                        appOpsManager == null
                                ? AppOpsManager.MODE_IGNORED
                                : appOpsManager.checkOpNoThrow(op, callingUid, proxyPackageName);
                if (mode != AppOpsManager.MODE_ALLOWED) {
                    cachePermInt = mode;
                } else {
                    // The calling UID is allowed, so check the op for our own package as well.
                    String app = PackageCompat.PackageNameHelper.getPackageName(context);
                    if (appOpsManager == null) {
                        cachePermInt = AppOpsManager.MODE_IGNORED;
                    } else {
                        mode = appOpsManager.checkOpNoThrow(op, uid, app);
                        cachePermInt = mode;
                    }
                }
            } else {
                AppOpsManager appOpsManager =
                        context.getSystemService(AppOpsManager.class);
                cachePermInt = appOpsManager.noteProxyOpNoThrow(op, proxyPackageName);
            }
        } else {
            AppOpsManager appOpsManager =
                    context.getSystemService(AppOpsManager.class);
            cachePermInt = appOpsManager.noteProxyOpNoThrow(op, proxyPackageName);
        }

        // Every mode other than MODE_ALLOWED, including MODE_DEFAULT, gives -2.
        if (cachePermInt != AppOpsManager.MODE_ALLOWED) {
            return -2;
        }

        return 0;
    }
}
