/*
 * Zero-argument callback bound to a MoviesFragment: kind 0 returns a Glide RequestManager tied to
 * the fragment, and any other kind refreshes the fragment's rows delegate and returns Unit.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quadevex.ps.ui.movies.MoviesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MoviesFragmentInvoker implements Function0 {
    public final int kind;
    public final MoviesFragment fragment;

    public MoviesFragmentInvoker(MoviesFragment moviesFragment, int i) {
        this.kind = i;
        this.fragment = moviesFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RequestManager h = Glide.with(this.fragment);
                return h;
            default:
                // rowsDelegate is a late-initialized property, so calling this before it is set
                // throws UninitializedPropertyAccessException naming it, not a
                // NullPointerException.
                RowsDelegate rowsDelegate = this.fragment.rowsDelegate;
                if (rowsDelegate == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rowsDelegate");
                    throw null;
                }
                rowsDelegate.refresh();
                return Unit.INSTANCE;
        }
    }
}
