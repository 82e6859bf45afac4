/*
 * Function0 whose index selects one of two actions on a HomeFragment. Index 0 returns the Glide
 * RequestManager for the fragment; any other index refreshes the fragment's rowsDelegate and
 * returns Unit.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.quadevex.ps.ui.home.HomeFragment;

public final class HomeLambda implements Function0 {
   public final int index;
   public final HomeFragment fragment;

   @Override
   public final Object invoke() {
      int index = this.index;
      HomeFragment fragment = this.fragment;
      switch (index) {
         case 0: {
            int value = HomeFragment.companionValue;
            RequestManager requestManager = Glide.with(fragment);
            // Glide.with is checked against null so that a platform-typed null fails here instead
            // of reaching the caller.
            Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
            return requestManager;
         }
         default: {
            RowsDelegate rowsDelegate = fragment.rowsDelegate;
            if (rowsDelegate != null) {
               rowsDelegate.refresh();
               return Unit.INSTANCE;
            } else {
               // rowsDelegate is unset until the fragment assigns it; calling before then throws
               // UninitializedPropertyAccessException, and the following throw null is never
               // reached.
               Intrinsics.throwUninitializedPropertyAccessException("rowsDelegate");
               throw null;
            }
         }
      }
   }

   public HomeLambda(HomeFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }
}
