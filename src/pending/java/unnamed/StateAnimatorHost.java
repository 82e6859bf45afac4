/*
 * Adds a tj9 helper view to a host ViewGroup and tracks a current and a target jo4 state, both
 * starting at jo4.e. It also keeps a background color and a list of listeners for animation, color
 * and state events. The helper is inserted at index 0, so it sits behind the host's other
 * children.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

class StateAnimatorHost {
    public final ArrayList<AnimationListener> listeners = new ArrayList<>();
    public int backgroundColor;
    public jo4 currentState;
    public jo4 targetState;
    public final View view;

    public interface AnimationListener {
        void onAnimationCancel();

        void onAnimationEnd();

        void onAnimationStart();

        void onColorChanged(int i);

        void onStateChanged(jo4 from, jo4 to);
    }

    public StateAnimatorHost(ViewGroup hostView) {
        jo4 initialState = jo4.e;
        this.targetState = initialState;
        this.currentState = initialState;
        Drawable background = hostView.getBackground();
        // Only a ColorDrawable background yields a color; any other drawable, or no background at
        // all, gives 0.
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        this.view = new tj9(this, hostView.getContext(), hostView);
        this.view.setWillNotDraw(true);
        ska.af(view, new gj1(this, 4));
        ska.am(view, new uj9(this));
        hostView.addView(this.view, 0);
    }
}
