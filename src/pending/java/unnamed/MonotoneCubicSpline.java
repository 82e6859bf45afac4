/*
 * Piecewise cubic Hermite spline through knots xs, with one value vector per knot in ys and any
 * number of dimensions. The constructor derives a tangent per knot and dimension from neighbouring
 * secants, then damps the tangents segment by segment and stores them for the evaluators.
 * evaluateSegment gives the curve inside a segment, and integrateSegment gives its derivative in
 * t. value and slopeAt use the first dimension only, while evaluate, evaluateFloat and integrate
 * fill an output array for every dimension. Beyond either end knot, values continue along a
 * straight line with the end slope.
 */
package unnamed;

public class MonotoneCubicSpline extends SplineBase {
   /**
    * Receives end slopes while evaluate or evaluateFloat extrapolates; each such call overwrites
    * it.
    */
   public final double[] scratch;
   public final double[] xs;
   /**
    * Indexed by knot, then dimension; every row needs at least ys[0].length entries.
    */
   public final double[][] ys;
   /**
    * Parallel to ys: one tangent in y per unit x for each knot and dimension.
    */
   public final double[][] tangents;

   public MonotoneCubicSpline(double[] xs, double[][] ys) {
      // Needs at least two knots, because with one the end-tangent step indexes slopes at -1. xs
      // should increase, since equal neighbours make dx zero and the slope infinite or NaN.
      int count = xs.length;
      int dimensions = ys[0].length;
      this.scratch = new double[dimensions];
      int last = count - 1;
      double[][] slopes = new double[last][dimensions];
      double[][] tangents = new double[count][dimensions];

      for(int dim = 0; dim < dimensions; ++dim) {
         for(int j = 0; j < last; ++j) {
            double dx = xs[j + 1] - xs[j];
            double slope = (ys[j + 1][dim] - ys[j][dim]) / dx;
            slopes[j][dim] = slope;
            // The first knot takes its right secant, interior knots average both neighbouring
            // secants, and the last knot takes its left secant after the loop. For example, values
            // 0, 1, 4 at knots 0, 1, 2 give secants 1 and 3 and tangents 1, 2, 3.
            if(j == 0) {
               tangents[j][dim] = slope;
            } else {
               tangents[j][dim] = (slopes[j - 1][dim] + slope) * 0.5;
            }
         }

         tangents[last][dim] = slopes[count - 2][dim];
      }

      // Flattens or rescales tangents so that each segment stays monotone.
      for(int j = 0; j < last; ++j) {
         for(int dim = 0; dim < dimensions; ++dim) {
            double slope = slopes[j][dim];
            // A flat segment zeroes the tangents at both of its ends. Because segments run left to
            // right, the next segment then starts from that zero.
            if(slope == 0.0) {
               tangents[j][dim] = 0.0;
               tangents[j + 1][dim] = 0.0;
            } else {
               double alpha = tangents[j][dim] / slope;
               double beta = tangents[j + 1][dim] / slope;
               double magnitude = Math.hypot(alpha, beta);
               // Example: secant 1 with tangents 10 and 0 gives alpha 10, beta 0 and magnitude 10,
               // so scale is 0.3 and the tangents become 3 and 0. A magnitude of 9 or less leaves
               // them as they are.
               if(magnitude > 9.0) {
                  double scale = 3.0 / magnitude;
                  tangents[j][dim] = alpha * scale * slope;
                  tangents[j + 1][dim] = scale * beta * slope;
               }
            }
         }
      }

      // The arrays are kept by reference, not copied, so later edits to them move the knots while
      // the tangents stay as computed here.
      this.xs = xs;
      this.ys = ys;
      this.tangents = tangents;
   }

   /**
    * Returns the derivative in t of the evaluateSegment polynomial: y1(6t^2-6t) + y2(6t-6t^2) +
    * h*t1(3t^2-4t+1) + h*t2(3t^2-2t). Callers divide by h to get the slope in x, which is t1 at
    * t=0 and t2 at t=1.
    */
   public static double integrateSegment(double h, double t, double y1, double y2, double t1, double t2) {
      double tSquared = t * t;
      double sixT = t * 6.0;
      double threeH = 3.0 * h;
      return h * t1 + (threeH * t1 * tSquared + (threeH * t2 * tSquared + (6.0 * tSquared * y1 + (sixT * y2 + -6.0 * tSquared * y2) - sixT * y1))
            - 2.0 * h * t2 * t - 4.0 * h * t1 * t);
   }

   /**
    * Computes the Hermite form y1(2t^3-3t^2+1) + y2(3t^2-2t^3) + h*t1(t^3-2t^2+t) + h*t2(t^3-t^2).
    * t=0 gives y1 and t=1 gives y2. With the example knots, h=1, t=0.5, values 0 to 1 and tangents
    * 1 and 2 give 0.375.
    */
   public static double evaluateSegment(double h, double t, double y1, double y2, double t1, double t2) {
      double tSquared = t * t;
      double tCubed = tSquared * t;
      double threeTSquared = 3.0 * tSquared;
      double hT2 = h * t2;
      double hT1 = h * t1;
      return hT1 * t + (tCubed * hT1 + (hT2 * tCubed + (tCubed * 2.0 * y1 + (threeTSquared * y2 + -2.0 * tCubed * y2) - threeTSquared * y1 + y1)) - hT2 * tSquared
            - h * 2.0 * t1 * tSquared);
   }

   // Outside the knot range the first dimension is extrapolated linearly.
   @Override
   public final double value(double x) {
      double[] xs = this.xs;
      int count = xs.length;
      double first = xs[0];
      double[][] ys = this.ys;
      double start;
      double offset;
      double slope;
      // At or below the first knot, the result follows a line from the first value. With the
      // example knots, slopeAt(0) is 1, so value(-1) = 1 * -1 + 0 = -1.
      if(x <= first) {
         start = ys[0][0];
         offset = x - first;
         slope = this.slopeAt(first);
      } else {
         --count;
         double lastX = xs[count];
         if(!(x >= lastX)) {
            for(int j = 0; j < count; ++j) {
               double x0 = xs[j];
               // An exact knot returns its stored value without evaluating the cubic.
               if(x == x0) {
                  return ys[j][0];
               }

               double x1 = xs[j + 1];
               if(x < x1) {
                  double h = x1 - x0;
                  double[][] tangents = this.tangents;
                  return evaluateSegment(h, (x - x0) / h, ys[j][0], ys[j + 1][0], tangents[j][0], tangents[j + 1][0]);
               }
            }

            // Reached when no segment matches, as for a NaN x, which fails every comparison.
            return 0.0;
         }

         // Example: value(3) starts from the last value 4 with end slope 3, giving 3 * 1 + 4 = 7.
         start = ys[count][0];
         offset = x - lastX;
         slope = this.slopeAt(lastX);
      }

      return slope * offset + start;
   }

   @Override
   public final void evaluate(double x, double[] out) {
      double[] xs = this.xs;
      int count = xs.length;
      double[][] ys = this.ys;
      int dimensions = ys[0].length;
      double first = xs[0];
      double[] scratch = this.scratch;
      // Below the range, each dimension follows a line from the first knot using the slopes
      // integrate wrote into scratch. out must hold at least ys[0].length entries.
      if(x <= first) {
         this.integrate(first, scratch);

         for(int dim = 0; dim < dimensions; ++dim) {
            out[dim] = (x - xs[0]) * scratch[dim] + ys[0][dim];
         }

      } else {
         int last = count - 1;
         double lastX = xs[last];
         if(!(x >= lastX)) {
            for(int j = 0; j < count - 1; ++j) {
               if(x == xs[j]) {
                  for(int dim = 0; dim < dimensions; ++dim) {
                     out[dim] = ys[j][dim];
                  }
               }

               double x1 = xs[j + 1];
               if(x < x1) {
                  double x0 = xs[j];
                  double h = x1 - x0;
                  double t = (x - x0) / h;

                  for(int dim = 0; dim < dimensions; ++dim) {
                     double[][] tangents = this.tangents;
                     out[dim] = evaluateSegment(h, t, ys[j][dim], ys[j + 1][dim], tangents[j][dim], tangents[j + 1][dim]);
                  }

                  return;
               }
            }

            // No segment matched, as for a NaN x, so out is left unchanged.
            return;
         }

         this.integrate(lastX, scratch);

         for(int dim = 0; dim < dimensions; ++dim) {
            out[dim] = (x - xs[last]) * scratch[dim] + ys[last][dim];
         }
      }
   }

   /**
    * Uses the same search and formulas as evaluate, with each result narrowed to float.
    */
   @Override
   public final void evaluateFloat(double x, float[] out) {
      double[] xs = this.xs;
      int count = xs.length;
      double[][] ys = this.ys;
      int dimensions = ys[0].length;
      double first = xs[0];
      double[] scratch = this.scratch;
      if(x <= first) {
         this.integrate(first, scratch);

         for(int dim = 0; dim < dimensions; ++dim) {
            out[dim] = (float)((x - xs[0]) * scratch[dim] + ys[0][dim]);
         }

      } else {
         int last = count - 1;
         double lastX = xs[last];
         if(!(x >= lastX)) {
            for(int j = 0; j < count - 1; ++j) {
               if(x == xs[j]) {
                  for(int dim = 0; dim < dimensions; ++dim) {
                     out[dim] = (float)ys[j][dim];
                  }
               }

               double x1 = xs[j + 1];
               if(x < x1) {
                  double x0 = xs[j];
                  double h = x1 - x0;
                  double t = (x - x0) / h;

                  for(int dim = 0; dim < dimensions; ++dim) {
                     double[][] tangents = this.tangents;
                     out[dim] = (float)evaluateSegment(h, t, ys[j][dim], ys[j + 1][dim], tangents[j][dim], tangents[j + 1][dim]);
                  }

                  return;
               }
            }

            return;
         }

         this.integrate(lastX, scratch);

         for(int dim = 0; dim < dimensions; ++dim) {
            out[dim] = (float)((x - xs[last]) * scratch[dim] + ys[last][dim]);
         }
      }
   }

   // Writes the slope of every dimension at x, clamped to the knot range.
   @Override
   public final void integrate(double x, double[] out) {
      double[] xs = this.xs;
      int count = xs.length;
      double[][] ys = this.ys;
      int dimensions = ys[0].length;
      double clamped = xs[0];
      // Points at or beyond an end knot clamp to that knot, so extrapolation reuses the end
      // slopes.
      if(!(x <= clamped)) {
         clamped = xs[count - 1];
         if(!(x >= clamped)) {
            clamped = x;
         }
      }

      int j = 0;
      while(j < count - 1) {
         int next = j + 1;
         double x1 = xs[next];
         // Picks the first segment whose right end is at or past the point, so an interior knot is
         // evaluated as t=1 of the segment on its left.
         if(!(clamped <= x1)) {
            j = next;
            continue;
         }

         double x0 = xs[j];
         double h = x1 - x0;
         double t = (clamped - x0) / h;

         for(int dim = 0; dim < dimensions; ++dim) {
            double[][] tangents = this.tangents;
            // With the example knots, integrate(2, out) sets out[0] to 3, the last tangent.
            out[dim] = integrateSegment(h, t, ys[j][dim], ys[next][dim], tangents[j][dim], tangents[next][dim]) / h;
         }
         break;
      }

   }

   // Slope of the first dimension at x, clamped to the knot range.
   public final double slopeAt(double x) {
      double[] xs = this.xs;
      int count = xs.length;
      double clamped = xs[0];
      // The low end uses a strict test here, but x equal to the first knot still resolves to that
      // knot.
      if(!(x < clamped)) {
         clamped = xs[count - 1];
         if(!(x >= clamped)) {
            clamped = x;
         }
      }

      for(int j = 0; j < count - 1; ++j) {
         double x1 = xs[j + 1];
         if(clamped <= x1) {
            double x0 = xs[j];
            double h = x1 - x0;
            double[][] ys = this.ys;
            double y1 = ys[j][0];
            double y2 = ys[j + 1][0];
            double[][] tangents = this.tangents;
            return integrateSegment(h, (clamped - x0) / h, y1, y2, tangents[j][0], tangents[j + 1][0]) / h;
         }
      }

      // Reached only when no segment qualifies, such as for a NaN x.
      return 0.0;
   }
}
