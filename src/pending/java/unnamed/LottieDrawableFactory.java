/*
 * Declares a one-method factory producing a ListMergeCallback from animation inputs.
 */
package unnamed;

public interface LottieDrawableFactory {
   ListMergeCallback createAnimation(com.airbnb.lottie.g drawable, LottieComposition composition, BaseLayer layer);
}
