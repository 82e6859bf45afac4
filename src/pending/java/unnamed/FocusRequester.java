/*
 * Callback that moves focus within an AddRowFragment and then returns UnitResult.INSTANCE. Action
 * 0 focuses the tab matching the fragment's screen type, while any other action focuses the
 * reset-defaults button.
 */
package unnamed;

import android.view.View;

public final class FocusRequester implements Invokable {
   public final int action;
   public final AddRowFragment owner;

   public FocusRequester(AddRowFragment owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.action) {
      case 0:
         // Focuses the tab that matches the current screen type.
         AddRowFragment owner = this.owner;
         // The switch map turns the enum ordinal into a case number: 1 focuses the home tab, 2 the
         // movies tab and 3 the TV shows tab. Any other number throws NoWhenBranchException, and a
         // null screenType fails on ordinal().
         int mapping = AddRowFragment.ScreenTypeMapping.$SwitchMap$com$quadevex$ps$data$repository$ScreenConfigRepository$ScreenType[owner.screenType.ordinal()];
         if(mapping != 1) {
            if(mapping == 2) {
               View tabMovies = owner.tabMovies;
               tabMovies.requestFocus();
            } else if(mapping == 3) {
               View tabTvShows = owner.tabTvShows;
               tabTvShows.requestFocus();
            } else {
               throw new NoWhenBranchException(0);
            }
         } else {
            View tabHome = owner.tabHome;
            tabHome.requestFocus();
         }
         break;
      default:
         // Every action other than 0 lands here, not just 1.
         View resetButton = this.owner.btnResetDefaults;
         resetButton.requestFocus();
      }

      return UnitResult.INSTANCE;
   }
}
