package unnamed;

import com.quadevex.ps.ui.library.DebridLibraryFragment;

public final class DebridToastAction implements ResultProvider {
    public final DebridLibraryFragment fragment;
    public final String message;
    public final int t;

    public DebridToastAction(DebridLibraryFragment fragment, String message, int t) {
      super();
      this.t = t;
      this.fragment = fragment;
      this.message = message;
    }

    @Override
    public final Object invoke() {
      // A t of 0 shows a "Deleted:" toast, and any other value shows "Renamed to:". requireContext
      // throws IllegalStateException if the fragment is not attached.
      switch(this.t) {
      case 0: {
        StringUtils2.showToast(this.fragment.requireContext(), "Deleted: ", 0, this.message);
        return UnitValue.INSTANCE;
      }
      default: {
        StringUtils2.showToast(this.fragment.requireContext(), "Renamed to: ", 0, this.message);
        return UnitValue.INSTANCE;
      }
      }
    }
}
