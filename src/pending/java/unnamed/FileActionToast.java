/*
 * Deferred callback that shows a short toast about a file action in the library fragment when
 * invoked. A kind of 0 reports a deletion with the "Deleted: " prefix, and any other kind reports
 * a rename with "Renamed to: ". Both paths pass the stored file name to ConcatUtils.showToast and
 * return UnitValue.INSTANCE as the result.
 */
package unnamed;

import android.content.Context;

import com.quadevex.ps.ui.mobile.library.MobileLibraryFragment;

public final class FileActionToast implements ResultProvider {
    public final int kind;
    public final MobileLibraryFragment fragment;
    public final String fileName;

    public FileActionToast(MobileLibraryFragment fragment, String fileName, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MobileLibraryFragment fragment = this.fragment;
        String fileName = this.fileName;
        switch (kind) {
            case 0:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so invoke must run while the fragment has a host.
                Context requireContext = fragment.requireContext();
                ConcatUtils.showToast((requireContext), "Deleted: ", 0, fileName);
                return UnitValue.INSTANCE;
            default:
                Context requireContext2 = fragment.requireContext();
                ConcatUtils.showToast((requireContext2), "Renamed to: ", 0, fileName);
                return UnitValue.INSTANCE;
        }
    }
}
