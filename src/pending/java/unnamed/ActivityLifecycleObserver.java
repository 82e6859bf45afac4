/*
 * On ON_DESTROY, drops the context-aware helper's context, applies the view model rule below, and
 * notifies the fully-drawn executor that the activity is gone; all other lifecycle events are
 * ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

class ActivityLifecycleObserver implements androidx.lifecycle.p {
    public final Bundle2 activity;

    public ActivityLifecycleObserver(Bundle2 activity) {
	this.activity = activity;
    }

    @Override
    public final void onStateChanged(HasLifecycle owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            activity.mContextAwareHelper.context = null;
            // View models survive a configuration change and are cleared otherwise
            if (!activity.isChangingConfigurations()) {
        	activity.getViewModelStore().clear();
    	    }

            activity.mReportFullyDrawnExecutor.activityDestroyed();
        }
    }
}
