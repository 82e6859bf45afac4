/*
 * Slider listener that writes the slider's value into a label and forwards it to a callback. The
 * mode given at construction picks the format: day counts in mode 0 and Mbps for any other mode.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.material.slider.Slider;

public final class SliderValueListener
  implements Slider.OnChangeListener
{
  public final int mode;
  
  public final TextView label;
  
  public final SingleArgFunction callback;
  
  public SliderValueListener(TextView paramTextView, SingleArgFunction paramSingleArgFunction, int paramInt)
  {
    this.mode = paramInt;
    this.label = paramTextView;
    this.callback = paramSingleArgFunction;
  }
  
  @Override
  public final void onValueChange(Slider paramSlider, float paramFloat, boolean paramBoolean)
  {
    switch (this.mode)
    {
    case 0: 
      {
      // In mode 0 the callback must be a MobileDisplayCallback, or this cast throws
      // ClassCastException.
      MobileDisplayCallback localMobileDisplayCallback = (MobileDisplayCallback)this.callback;
      // The fraction is dropped, so 3.9 becomes 3 days, and 0 shows Off.
      int days = (int)paramFloat;
      String text = days == 0 ? "Off" : StringJoin.join(days, " days");
      this.label.setText(text);
      localMobileDisplayCallback.invoke(days);
      break;
      }
    default: 
      {
      // The label drops the fraction but the callback gets the raw float: 2.7 shows 2 Mbps and
      // passes 2.7.
      String text = (int)paramFloat + " Mbps";
      this.label.setText(text);
      Float value = Float.valueOf(paramFloat);
      this.callback.invoke(value);
      break;
      }
    }
  }
}
