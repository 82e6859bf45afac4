/*
 * Kotlin no-argument callback that shows a short toast in the fragment's context, reporting either
 * a deletion or a rename of the named item.
 */
package unnamed;

import android.widget.Toast;

import com.quadevex.ps.ui.library.DebridLibraryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebridToastAction implements Function0<Unit> {
    public final DebridLibraryFragment fragment;
    public final String message;
    /**
     * Picks the toast text: 0 gives the "Deleted" message and any other value gives the "Renamed
     * to" message.
     */
    public final int t;

    public DebridToastAction(DebridLibraryFragment fragment, String message, int t) {
      super();
      this.t = t;
      this.fragment = fragment;
      this.message = message;
    }

    @Override
    public final Unit invoke() {
      switch(this.t) {
      case 0: {
        // requireContext throws if the fragment is not attached, so this must run while it is
        // attached.
        Toast.makeText(this.fragment.requireContext(), "Deleted: " + this.message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
      }
      default: {
        Toast.makeText(this.fragment.requireContext(), "Renamed to: " + this.message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
      }
      }
    }
}
