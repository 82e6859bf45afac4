/*
 * Click handler for a TraktListFragment that hides the fragment's status view and asks its view
 * model to retry. kind chooses between two branches, and both run the same steps, so a kind of 0
 * and any other value behave alike.
 */
package unnamed;

import android.view.View;

import com.quadevex.ps.ui.traktlist.TraktListFragment;

public final class TraktListClickListener
implements View.OnClickListener {
    public final int kind;
    public final TraktListFragment fragment;

    public TraktListClickListener(TraktListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                TraktListFragment fragment = this.fragment;
                TraktListBinding binding = fragment.binding;
                NullChecks.checkNotNull(binding);
                // 8 is View.GONE, so the status view is hidden and gives up its layout space
                // before the retry starts.
                binding.statusView.setVisibility(8);
                fragment.getViewModel().retry();
                return;
            }
            case 0: 
        }
        TraktListFragment fragment = this.fragment;
        TraktListBinding binding = fragment.binding;
        NullChecks.checkNotNull(binding);
        binding.statusView.setVisibility(8);
        fragment.getViewModel().retry();
    }
}
