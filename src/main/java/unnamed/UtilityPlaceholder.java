/*
 * Declares an empty public class and suppresses the lint check about utility classes lacking a
 * private constructor.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint({"PrivateConstructorForUtilityClass"})
public class UtilityPlaceholder {
}
