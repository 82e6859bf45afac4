/*
 * Animator listener that coordinates a view's own transform properties with a matrix-based
 * transition. Resume resets translation, scale and rotation to identity, while pause and end
 * restore them from the stored start values. Pause also copies the matrix from endValues into the
 * transition_transform tag. End clears the animation matrix and, unless cancelled, also clears the
 * transition_transform and parent_matrix tags.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.view.View;

import com.quadevex.ps.R;

class TransitionAnimationListener extends AnimatorListenerAdapter {
    public final View view;
    public final TransformTransition.TransformValues startValues;
    public final TransformTransition.MatrixHolder endValues;
    public final Matrix matrix = new Matrix();
    /**
     * Set by onAnimationCancel. Android calls onAnimationEnd after a cancel as well, so this flag
     * makes the end handler leave both tags in place.
     */
    public boolean canceled;

    public TransitionAnimationListener(TransformTransition anis, Matrix startMatrix, View view, TransformTransition.TransformValues startValues, TransformTransition.MatrixHolder endValues) {
        this.view = view;
        this.startValues = startValues;
        this.endValues = endValues;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
      canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
      if (!canceled) {
        view.setTag(R.id.transition_transform, null);
        view.setTag(R.id.parent_matrix, null);
      }
  
      // Runs for both normal end and cancel, removing the animation matrix before the start values
      // are reapplied.
      TransitionViewUtils.instance.setAnimationMatrix(view, null);
      String[] properties = TransformTransition.transitionProperties;
      view.setTranslationX(startValues.translationX);
      view.setTranslationY(startValues.translationY);
      ViewProps.setTranslationZ(view, startValues.translationZ);
      view.setScaleX(startValues.scaleX);
      view.setScaleY(startValues.scaleY);
      view.setRotationX(startValues.rotationX);
      view.setRotationY(startValues.rotationY);
      view.setRotation(startValues.rotation);
    }

    @Override
    public final void onAnimationPause(Animator animator) {
      Matrix currentMatrix = endValues.matrix;
      // Matrix.set copies the values into this listener's own matrix, so the tagged matrix is not
      // the object held by endValues.
      matrix.set(currentMatrix);

      view.setTag(R.id.transition_transform, matrix);
      String[] properties = TransformTransition.transitionProperties;
      view.setTranslationX(startValues.translationX);
      view.setTranslationY(startValues.translationY);
      ViewProps.setTranslationZ(view, startValues.translationZ);
      view.setScaleX(startValues.scaleX);
      view.setScaleY(startValues.scaleY);
      view.setRotationX(startValues.rotationX);
      view.setRotationY(startValues.rotationY);
      view.setRotation(startValues.rotation);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
      String[] properties = TransformTransition.transitionProperties;
      view.setTranslationX(0.0F);
      view.setTranslationY(0.0F);
      ViewProps.setTranslationZ(view, 0.0F);
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
      view.setRotationX(0.0F);
      view.setRotationY(0.0F);
      view.setRotation(0.0F);
    }
}
