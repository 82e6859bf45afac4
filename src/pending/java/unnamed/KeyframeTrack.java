/*
 * Turns a list of keyframes into a periodic wave. build sorts the keyframes, fits a spline through
 * each keyframe's y, z and x as offset, phase and amplitude, and builds a timeline of time values
 * that is integrated to get wave progress. interpolate then evaluates the spline and the
 * integrated timeline at a position and feeds the result into a wave shape chosen by
 * interpolationType, which can be a custom shape parsed from pathSpec. build must run on a
 * non-empty list before interpolate, because state is only assigned there.
 */
package unnamed;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public abstract class KeyframeTrack {
    public int extraFlags;
    /**
     * Copied into the timeline's count by build, where it picks the wave shape in interpolate; 7
     * uses the custom pathSpec shape and unlisted values give a sine.
     */
    public int interpolationType;

    /**
     * Holds Keyframe objects; build sorts this list in place.
     */
    public ArrayList keyframes;

    public String label;

    public String pathSpec;

    public SplineState state;

    public static class Keyframe {
        public final int percent;
        public final float time;
        public final float x;
        public final float y;
        public final float z;

        /**
         * Arguments come in the order percent, time, y, z, x, which differs from field order, so
         * callers must match it exactly.
         */
        public Keyframe(int percent, float time, float y, float z, float x) {
            this.percent = percent;
            this.x = x;
            this.y = y;
            this.time = time;
            this.z = z;
        }
    }

    public static class KeyframeAltMarker {
    }

    public static class KeyframeOrder {
    }

    public static class SplineState {

        public PeriodTimeline interpolator;
        public float[] timeValues;
        public double[] fractions;
        public float[] firstValues;

        public SplineBase spline;

        public double[] splineOut;
        public float[] secondValues;
        public float[] values;
    }

    public static class PathKeyframeTrack extends KeyframeTrack {
        public PathKeyframeTrack() {
        }
    }

    public static class FloatKeyframeTrack extends KeyframeTrack {
        public FloatKeyframeTrack() {
        }
    }

    public void applyAttributes(androidx.constraintlayout.widget.a attributes) {
    }

    public final void build() {
        ArrayList list = this.keyframes;
        int size = list.size();
        // With no keyframes build returns before replacing state, so an earlier state, or null,
        // stays in place.
        if (size == 0) {
            return;
        }
        Collections.sort(list, new IndexComparator());
        double[] times = new double[size];
        double[][] points = (double[][]) Array.newInstance((Class<?>) Double.TYPE, size, 3);
        int type = this.interpolationType;
        String spec = this.pathSpec;
        SplineState splineState = new SplineState();
        PeriodTimeline periodTimeline = new PeriodTimeline();
        periodTimeline.values = new float[0];
        periodTimeline.times = new double[0];
        splineState.interpolator = periodTimeline;
        periodTimeline.count = type;
        // A custom wave shape is given as a parenthesised, comma separated list of values
        if (spec != null) {
            // A buffer of length/2 is an upper bound on the number of values, since each takes a
            // digit plus a separator; "(0,1,0)" gives 3 slots and fills all three.
            double[] parsed = new double[spec.length() / 2];
            // Character codes 40, 44 and 41 locate the opening parenthesis, each comma and the
            // closing parenthesis; text before the opening parenthesis is ignored.
            int start = spec.indexOf(40) + 1;
            int comma = spec.indexOf(44, start);
            int count = 0;
            while (comma != -1) {
                parsed[count] = Double.parseDouble(spec.substring(start, comma).trim());
                start = comma + 1;
                comma = spec.indexOf(44, start);
                count++;
            }
            parsed[count] = Double.parseDouble(spec.substring(start, spec.indexOf(41, start)).trim());
            double[] shape = Arrays.copyOf(parsed, count + 1);
            // The shape over 0..1 sits in the middle slots, with extra copies before and after it
            // in time so the spline has neighbours at both ends; for "(0,1,0)" last is 2, step is
            // 0.5, pointCount is 7, and the times run -1.0, -0.5, 0, 0.5, 1.0, 1.5, 2.0.
            int pointCount = (shape.length * 3) - 2;
            int last = shape.length - 1;
            double step = 1.0d / last;
            double[][] shapeValues = (double[][]) Array.newInstance((Class<?>) Double.TYPE, pointCount, 1);
            double[] shapeTimes = new double[pointCount];
            for (int i = 0; i < shape.length; i++) {
                double value = shape[i];
                int middle = i + last;
                shapeValues[middle][0] = value;
                double time = i * step;
                shapeTimes[middle] = time;
                if (i > 0) {
                    int after = (last * 2) + i;
                    shapeValues[after][0] = value + 1.0d;
                    shapeTimes[after] = time + 1.0d;
                    int before = i - 1;
                    shapeValues[before][0] = (value - 1.0d) - step;
                    shapeTimes[before] = (time + -1.0d) - step;
                }
            }
            periodTimeline.spline = new MonotoneCubicSpline(shapeTimes, shapeValues);
        }
        splineState.values = new float[size];
        splineState.fractions = new double[size];
        splineState.timeValues = new float[size];
        splineState.firstValues = new float[size];
        splineState.secondValues = new float[size];
        float[] scratch = new float[size];
        this.state = splineState;
        Iterator it = list.iterator();
        int index = 0;
        while (it.hasNext()) {
            Keyframe keyframe = (Keyframe) it.next();
            // A keyframe at percent 50 and time 40 gives fraction 0.5, a times entry of 0.4, and a
            // time value of 40 in the timeline.
            times[index] = keyframe.time * 0.01d;
            points[index][0] = keyframe.x;
            points[index][1] = keyframe.y;
            points[index][2] = keyframe.z;
            SplineState current = this.state;
            current.fractions[index] = keyframe.percent / 100.0d;
            current.timeValues[index] = keyframe.time;
            current.firstValues[index] = keyframe.y;
            current.secondValues[index] = keyframe.z;
            current.values[index] = keyframe.x;
            index++;
        }
        SplineState built = this.state;
        float[] timeValues = built.timeValues;
        double[] fractions = built.fractions;
        double[][] curve = (double[][]) Array.newInstance((Class<?>) Double.TYPE, fractions.length, 3);
        float[] values = built.values;
        built.splineOut = new double[values.length + 2];
        double[] scratchOut = new double[values.length + 2];
        // Padding the ends gives the timeline points at 0 and 1, reusing the first and last time
        // values, when the keyframes do not reach those bounds.
        if (fractions[0] > 0.0d) {
            periodTimeline.addPoint(0.0d, timeValues[0]);
        }
        int lastIndex = fractions.length - 1;
        if (fractions[lastIndex] < 1.0d) {
            periodTimeline.addPoint(1.0d, timeValues[lastIndex]);
        }
        for (int i = 0; i < curve.length; i++) {
            // Each curve row is y, z, x, so the spline output read in interpolate yields offset,
            // phase and amplitude in that order.
            curve[i][0] = built.firstValues[i];
            curve[i][1] = built.secondValues[i];
            curve[i][2] = values[i];
            periodTimeline.addPoint(fractions[i], timeValues[i]);
        }
        // Normalise the timeline so its area matches the sum of its values
        double sum = 0.0d;
        for (int i = 0; i < periodTimeline.values.length; i++) {
            sum += periodTimeline.values[i];
        }
        // Trapezoid area: values 2 and 2 at times 0 and 1 sum to 4 with an area of 2, so both are
        // scaled by 2 to become 4.
        double area = 0.0d;
        for (int i = 1; i < periodTimeline.values.length; i++) {
            float[] timelineValues = periodTimeline.values;
            float average = (timelineValues[i - 1] + timelineValues[i]) / 2.0f;
            double[] timelineTimes = periodTimeline.times;
            area = ((timelineTimes[i] - timelineTimes[i - 1]) * average) + area;
        }
        for (int i = 0; i < periodTimeline.values.length; i++) {
            float[] timelineValues = periodTimeline.values;
            timelineValues[i] = (float) (timelineValues[i] * (sum / area));
        }
        // tangents accumulates the trapezoid area up to each time, so after that scaling tangents
        // is 0 then 4; interpolate adds the entry below the position.
        periodTimeline.tangents[0] = 0.0d;
        for (int i = 1; i < periodTimeline.values.length; i++) {
            float[] timelineValues = periodTimeline.values;
            float average = (timelineValues[i - 1] + timelineValues[i]) / 2.0f;
            double[] timelineTimes = periodTimeline.times;
            double span = timelineTimes[i] - timelineTimes[i - 1];
            double[] tangents = periodTimeline.tangents;
            tangents[i] = (span * average) + tangents[i - 1];
        }
        // A spline needs at least two keyframes; with only one, interpolate copies that keyframe's
        // values straight into splineOut.
        if (fractions.length > 1) {
            built.spline = SplineBase.create(0, fractions, curve);
        } else {
            built.spline = null;
        }
        SplineBase.create(0, times, points);
    }

    public final float interpolate(float f) {
        SplineState splineState = this.state;
        SplineBase spline = splineState.spline;
        if (spline != null) {
            spline.evaluate(f, splineState.splineOut);
        } else {
            double[] out = splineState.splineOut;
            out[0] = splineState.firstValues[0];
            out[1] = splineState.secondValues[0];
            out[2] = splineState.values[0];
        }
        double[] out = splineState.splineOut;
        double offset = out[0];
        double phase = out[1];
        PeriodTimeline periodTimeline = splineState.interpolator;
        // Positions outside 0..1 are clamped before the timeline lookup.
        double position = f;
        if (position < 0.0d) {
            position = 0.0d;
        } else if (position > 1.0d) {
            position = 1.0d;
        }
        int found = Arrays.binarySearch(periodTimeline.times, position);
        double progress = 0.0d;
        // An exact hit past the first time gives progress 1.0 and a hit on the first time gives 0;
        // otherwise the insertion point and the slot before it bracket the position.
        if (found > 0) {
            progress = 1.0d;
        } else if (found != 0) {
            int insertion = -found;
            int upper = insertion - 1;
            int lower = insertion - 2;
            float[] timelineValues = periodTimeline.values;
            float upperValue = timelineValues[upper];
            float lowerValue = timelineValues[lower];
            double[] timelineTimes = periodTimeline.times;
            double upperTime = timelineTimes[upper];
            double lowerTime = timelineTimes[lower];
            // With times 0 and 1, values 4 and 4 and position 0.5, the search returns -2, so upper
            // is 1, lower is 0, slope is 0 and progress is 0.5 × 4 = 2.0.
            double slope = (upperValue - lowerValue) / (upperTime - lowerTime);
            // Integral of the linear segment between the two surrounding points
            progress = ((position * position - lowerTime * lowerTime) * slope / 2.0d)
                    + ((position - lowerTime) * (lowerValue - slope * lowerTime) + periodTimeline.tangents[lower]);
        }
        double angle = progress + phase;
        double wave;
        // Shapes by code at angle 0.25: 1 (square) gives 1, 2 (triangle) gives 1, 3 (rising saw)
        // gives 0.5, 4 (falling saw) gives -0.5, 5 (cosine) gives about 0, 6 gives 1, and the
        // default sine gives 1; Java's remainder keeps the sign of a negative angle.
        switch (periodTimeline.count) {
            case 1:
                wave = Math.signum(0.5d - (angle % 1.0d));
                break;
            case 2:
                wave = 1.0d - Math.abs(((angle * 4.0d + 1.0d) % 4.0d) - 2.0d);
                break;
            case 3:
                wave = ((angle * 2.0d + 1.0d) % 2.0d) - 1.0d;
                break;
            case 4:
                wave = 1.0d - ((angle * 2.0d + 1.0d) % 2.0d);
                break;
            case 5:
                wave = Math.cos(angle * 6.283185307179586d);
                break;
            case 6: {
                double triangle = 1.0d - Math.abs(((angle * 4.0d) % 4.0d) - 2.0d);
                wave = 1.0d - (triangle * triangle);
                break;
            }
            case 7:
                // Only the fractional part of the angle reaches the custom spline, so the shape
                // repeats every 1.0.
                wave = periodTimeline.spline.value(angle % 1.0d);
                break;
            default:
                wave = Math.sin(6.283185307179586d * angle);
                break;
        }
        // The final value is the wave scaled by the amplitude slot and shifted by the offset from
        // the spline.
        return (float) ((wave * splineState.splineOut[2]) + offset);
    }

    @Override
    public final String toString() {
        String text = this.label;
        NumberFormat format = new DecimalFormat("##.##");
        // For each keyframe, the running text and "[" go through
        // CommonUtils.newBuilderWithTwoStrings, then the percent, " , ", x to at most two decimals
        // and "] " are appended; an x of 1.256 prints as 1.26.
        Iterator it = this.keyframes.iterator();
        while (it.hasNext()) {
            Keyframe keyframe = (Keyframe) it.next();
            StringBuilder builder = CommonUtils.newBuilderWithTwoStrings(text, "[");
            builder.append(keyframe.percent);
            builder.append(" , ");
            builder.append(format.format(keyframe.x));
            builder.append("] ");
            text = builder.toString();
        }
        return text;
    }
}
