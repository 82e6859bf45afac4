package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.leanback.widget.GuidedActionEditText;

// Creates a GuidedActionEditText when a layout names it by its full class name.
public class LeanbackViewInflater extends LeanbackViewFactory {
  @Override
  public final View createView(Context context, String name, AttributeSet attrs) {
    if (name.equals("androidx.leanback.widget.GuidedActionEditText")) {
      return new GuidedActionEditText(context, attrs);
    }
    // Any other name gives null, because this factory builds only this one widget.
    return null;
  }
}
