/*
 * Scalar function that evaluates by reading the delegate spline at the position. The delegate must
 * be set before evaluate is called.
 */
package unnamed;

public class DelegatingFunction extends ScalarFunction {
	public MonotoneCubicSpline delegate;

	@Override
	public final double evaluate(double position) {
		return delegate.value(position);
	}

}
