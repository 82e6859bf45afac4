/*
 * Holds one key-cycle configuration read from layout XML. The constructor copies styled attributes
 * into public fields and uses two shared static tables to turn the path direction into a rotation
 * pair. getStartRect and getEndRect resolve the primary and secondary target ids to view bounds
 * inside a given ViewGroup. mirror swaps rows of the shared tables and re-reads this instance's
 * rotation, so its effect reaches every instance that reads the tables afterwards. toString
 * reports the rotation pair, or a fixed word when the rotation is NaN.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

class RotationKeyCycle {

    public float startX;
    public float startY;
    public int framePosition = -1;
    public int pathPosition = 0;
    public int pathDirection = 0;
    /**
     * The target ids stay -1 unless the XML sets them, and getStartRect and getEndRect treat -1 as
     * no target.
     */
    public int secondaryTargetId = -1;
    public int primaryTargetId = -1;
    public int pivotTargetId = -1;

    /**
     * Set to true only when pathDirection is 6 or more, together with NaN rotation values.
     */
    public boolean isRotationFixed = false;
    public float rotation = 0;
    public float rotationDirY = 1;

    public final float[] position = new float[2];
    public final int[] positionBuffer = new int[2];
    public float amplitude = 4.0f;
    public float period = 1.2f;
    public float scale = 1f;
    public boolean useRelativeOffset = false;
    public boolean isEnabled = true;

    public float dampingX = 10.0f; // Default damping X
    public float dampingY = 10.0f; // Default damping Y
    public float stiffness = 1.0f; // Default stiffness
    /**
     * Stays NaN until the XML supplies a value.
     */
    public float startTime = Float.NaN;
    public float endTime = Float.NaN;
    public int waveShape = 0;
    public int mode = 0;
    public int transitionEasing = 0;
    public int interpolation = 0;
    public final KeyCycleOwner owner;

    public RotationKeyCycle(Context context, KeyCycleOwner owner, XmlResourceParser x) {
        this.owner = owner;

        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(x),
                androidx.constraintlayout.widget.j.m.p);
        // Only attributes present in the XML are visited, so each field the loop does not reach
        // keeps its declared default.
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);

            // Each styleable index sets one field, and any index not listed here is ignored.
            if (attr == 16) {
                framePosition = a
                        .getResourceId(attr, framePosition);

            } else if (attr == 17) {
                pathPosition = a.getInt(attr, pathPosition);
                float[] anchor = anchorPositions[pathPosition];
                float center_x = anchor[0];
                float center_y = anchor[1];

            } else if (attr == 1) {
                pathDirection = a.getInt(attr, pathDirection);

                // Rows 0 to 5 of rotationOffsets give the rotation pair. For example,
                // pathDirection 2 yields rotation -1 and rotationDirY 0.
                if (pathDirection < 6) {
                    float[] dir = rotationOffsets[pathDirection];
                    rotation = dir[0];
                    rotationDirY = dir[1];

                } else {
                    // Values of 6 or more lie past the table, so the rotation is marked fixed and
                    // both components become NaN.
                    isRotationFixed = true;
                    rotation = Float.NaN;
                    rotationDirY = Float.NaN;
                }

            } else if (attr == 6) {
                amplitude = a.getFloat(attr, amplitude);

            } else if (attr == 5) {
                period = a.getFloat(attr, period);

            } else if (attr == 7) {
                isEnabled = a.getBoolean(attr, isEnabled);

            } else if (attr == 2) {
                scale = a.getFloat(attr, scale);

            } else if (attr == 3) {
                dampingX = a.getFloat(attr, dampingX);

            } else if (attr == 18) {
                secondaryTargetId = a.getResourceId(attr,
                        secondaryTargetId);

            } else if (attr == 9) {
                transitionEasing = a.getInt(attr, transitionEasing);

            } else if (attr == 8) {
                waveShape = a.getInteger(attr, 0);

            } else if (attr == 4) {
                primaryTargetId = a.getResourceId(attr, 0);

            } else if (attr == 10) {
                pivotTargetId = a.getResourceId(attr, pivotTargetId);

            } else if (attr == 12) {
                dampingY = a.getFloat(attr, dampingY);

            } else if (attr == 13) {
                stiffness = a.getFloat(attr, stiffness);

            } else if (attr == 14) {
                startTime = a.getFloat(attr, startTime);

            } else if (attr == 15) {
                endTime = a.getFloat(attr, endTime);

            } else if (attr == 11) {
                mode = a.getInt(attr, mode);

            } else if (attr == 0) {
                interpolation = a.getInt(attr, interpolation);
            }
        }

        // The TypedArray must not be read after recycle, so this call has to stay after the loop.
        a.recycle();
    }

    /**
     * Fills the caller's rect with the primary target's left, top, right and bottom in its
     * parent's coordinates and returns that rect. Returns null when the id is -1 or no view with
     * that id is found under group.
     */
    public final RectF getStartRect(ViewGroup group, RectF rectF) {
        if (primaryTargetId != -1) {
            View view = group.findViewById(primaryTargetId);
            if (view != null) {
                rectF.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                return rectF;
            }
        }
        return null;
    }

    /**
     * Works like getStartRect, but uses secondaryTargetId.
     */
    public final RectF getEndRect(ViewGroup group, RectF rectF) {
        if (secondaryTargetId!= -1) {
            View view = group.findViewById(secondaryTargetId);
            if (view != null) {
                rectF.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                return rectF;
            }
        }
        return null;
    }

    public final void mirror(boolean isMirrorEnabled) {

        // the shared tables are rewritten for every instance
        if (isMirrorEnabled) {
            // When mirrored, rows 4 and 5 take the pairs of rows 3 and 2, so pathDirection 4 now
            // yields rotation 1 instead of -1.
            rotationOffsets[4] = rotationOffsets[3];
            rotationOffsets[5] = rotationOffsets[2];

            // Rows 5 and 6 of anchorPositions swap their left and right centers in the same way.
            anchorPositions[5] = anchorPositions[2];
            anchorPositions[6] = anchorPositions[1];
        } else {
            // The unmirrored state restores the declared values, with row 4 equal to row 2 and row
            // 5 equal to row 3. Rows 0 to 3 are never reassigned, so toggling back and forth is
            // reversible.
            rotationOffsets[4] = rotationOffsets[2];
            rotationOffsets[5] = rotationOffsets[3];

            anchorPositions[5] = anchorPositions[1];
            anchorPositions[6] = anchorPositions[2];
        }

        // update values for current key

        float[] center = anchorPositions[pathPosition];
        float center_x = center[0];
        float center_y = center[1];

        // A fixed rotation, with pathDirection 6 or more, keeps its NaN values.
        if (pathDirection < 6) {
            float[] dir = rotationOffsets[pathDirection];
            rotation = dir[0];
            rotationDirY = dir[1];
        }

    }

    @Override
    public final String toString() {
        // NaN marks a fixed rotation. Otherwise the pair prints as, for example, "-1.0 , 0.0" for
        // pathDirection 2.
        if (Float.isNaN(rotation)) {
            return "rotation";
        }
        return rotation + " , " + rotationDirY;
    }

    /**
     * Indexed by pathDirection. mirror reassigns rows 4 and 5 as references to rows 2 and 3, so
     * they share those arrays.
     */
    public static final float[][] rotationOffsets = {
            {0f, -1f},
            {0f, 1f},
            {-1f, 0f},
            {1f, 0f},
            {-1f, 0f},
            {1f, 0f},
    };
    /**
     * Indexed by pathPosition, and mirror rewrites rows 5 and 6.
     */
    public static final float[][] anchorPositions = {
            {0.5f, 0f},
            {0f, 0.5f},
            {1f, 0.5f},
            {0.5f, 1f},
            {0.5f, 0.5f},
            {0f, 0.5f},
            {1f, 0.5f},
    };

}
