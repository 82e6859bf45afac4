/*
 * Click listener whose action code, fixed at construction, picks the response. Codes 0 and 3 set
 * the view model's media filter to TV shows and to all, and any other unlisted code sets it to
 * movies. Code 1 refreshes the view model, and code 2 makes a call through the navigation package.
 */
package unnamed;

import android.view.View;

import com.quadevex.ps.ui.grid.GridViewModel;
import com.quadevex.ps.ui.mobile.grid.MobileGridFragment;

public final class GridFilterClickListener
  implements View.OnClickListener
{
  public final int action;
  
  public final MobileGridFragment fragment;
  
  public GridFilterClickListener(MobileGridFragment paramMobileGridFragment, int paramInt)
  {
    this.action = paramInt;
    this.fragment = paramMobileGridFragment;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    switch (this.action)
    {
    // Catches every code outside 0 to 3, not only one intended value.
    default: 
      this.fragment.getViewModel().mediaFilter.l(GridViewModel.MediaFilter.MOVIES);
      break;
    case 1: 
      this.fragment.getViewModel().refresh();
      break;
    case 2: 
      androidx.navigation.fragment.d.a(this.fragment).n();
      break;
    case 3: 
      this.fragment.getViewModel().mediaFilter.l(GridViewModel.MediaFilter.ALL);
      break;
    case 0: 
      this.fragment.getViewModel().mediaFilter.l(GridViewModel.MediaFilter.TV_SHOWS);
    }
  }
}
