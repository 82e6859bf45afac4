/*
 * Holds the views of one item layout, namely three text views and a button, as public final fields
 * so callers can reach them directly without looking them up.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewBinding implements LayoutBinding {

  public final TextView firstText;

  public final TextView secondText;

  public final Button button;

  public final TextView thirdText;

  public ItemViewBinding(ConstraintLayout rootView, TextView firstText,
      TextView secondText, Button button, TextView thirdText) {
    this.firstText = firstText;
    this.secondText = secondText;
    this.button = button;
    this.thirdText = thirdText;
  }

}
