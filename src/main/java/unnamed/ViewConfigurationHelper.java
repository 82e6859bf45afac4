/*
 * Groups API-level helper classes; only Api34Impl has methods, which forward to the per-device
 * fling velocity getters of ViewConfiguration.
 */
package unnamed;

import androidx.annotation.RequiresApi;

import android.view.ViewConfiguration;

public final class ViewConfigurationHelper {

    @RequiresApi
    public static class Api21Impl {
    }

    @RequiresApi
    public static class Api26Impl {
    }

    @RequiresApi
    public static class Api34Impl {
        /**
         * Arguments pass through unchanged as input device id, axis and source, in that order,
         * matching the API 34 overloads.
         */
        public static int getScaledMaximumFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
            return viewConfiguration.getScaledMaximumFlingVelocity(i, i2, i3);
        }

        public static int getScaledMinimumFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
            return viewConfiguration.getScaledMinimumFlingVelocity(i, i2, i3);
        }
    }
}
