/*
 * Transition propagation that delays each view in proportion to its distance from an epicenter,
 * scaled against the diagonal of the scene root.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

public class CircularPropagation extends TransitionPropagation {
    @Override
    public final long calculateDuration(ViewGroup sceneRoot, TransitionParams transition, TransitionData startValues, TransitionData endValues) {
        Integer integer;
        int intValue;
        if (startValues == null && endValues == null) {
            return 0;
        }
        // The sign defaults to -1, and the start snapshot gives the position. It becomes 1, with
        // the end snapshot used instead, when the view was not visible at the start: 0 is
        // View.VISIBLE, and 8 (View.GONE) is assumed when nothing was recorded.
        int visibility = -1;
        if (endValues != null) {
            if (startValues != null) {
                Object obj = startValues.values.get("android:visibilityPropagation:visibility");
                if (obj != null) {
                    integer = (Integer) obj;
                    intValue = integer.intValue();
                } else {
                    intValue = 8;
                }
            } else {
                intValue = 8;
            }
            if (intValue != 0) {
                visibility = 1;
                startValues = endValues;
            }
        }
        int viewCoordinate = TransitionPropagation.getViewCoordinate(startValues, 0);
        int viewCoordinate2 = TransitionPropagation.getViewCoordinate(startValues, 1);
        Rect epicenter = transition.getEpicenter();
        int width;
        int height;
        // Without an explicit epicenter, the on-screen centre of the scene root, including its
        // translation, serves as the epicenter.
        if (epicenter != null) {
            width = epicenter.centerX();
            height = epicenter.centerY();
        } else {
            int[] iArr = new int[2];
            sceneRoot.getLocationOnScreen(iArr);
            width = Math.round(sceneRoot.getTranslationX() + (iArr[0] + (sceneRoot.getWidth() / 2)));
            height = Math.round(sceneRoot.getTranslationY() + (iArr[1] + (sceneRoot.getHeight() / 2)));
        }
        float f = width - viewCoordinate;
        float f2 = height - viewCoordinate2;
        float sqrt = (float) Math.sqrt((f2 * f2) + (f * f));
        float width2 = sceneRoot.getWidth() - 0;
        float height2 = sceneRoot.getHeight() - 0;
        long duration = transition.getDuration();
        // The result is duration/3 times distance over diagonal times the sign, and a negative
        // duration falls back to 300. Example: with a duration of 300 and a view half a diagonal
        // away, 300/3*0.5 = 50, or -50 when the sign is -1.
        return Math.round((duration < 0 ? 300L : duration) * visibility / 3.0F * (sqrt / ((float) Math.sqrt((height2 * height2) + (width2 * width2)))));
    }
}
