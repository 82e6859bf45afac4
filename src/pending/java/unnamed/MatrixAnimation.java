/*
 * Interpolates between two android.graphics.Matrix values for property animations by blending each
 * of their nine entries.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

class MatrixAnimation {

    public static class MatrixEvaluator implements TypeEvaluator {
        /**
         * These scratch arrays and the result matrix are reused on every evaluate call. evaluate
         * therefore allocates nothing but always returns the same Matrix instance, so a caller
         * that keeps the result past the next call will see it change.
         */
        public final float[] startValues = new float[9];
        public final float[] endValues = new float[9];
        public final Matrix matrix = new Matrix();

        @Override
        public final Object evaluate(float fraction, Object startValue, Object endValue) {
            Matrix start = (Matrix) startValue;
            Matrix end = (Matrix) endValue;
            float[] startValues = this.startValues;
            start.getValues(startValues);
            float[] endValues = this.endValues;
            end.getValues(endValues);
            // endValues can be overwritten in place because each entry is read before it is
            // written.
            for (int n = 0; n < 9; n++) {
                float to = endValues[n];
                float from = startValues[n];
                endValues[n] = ConcatUtils.interpolate(to, from, fraction, from);
            }
            Matrix matrix = this.matrix;
            matrix.setValues(endValues);
            return matrix;
        }
    }
}
