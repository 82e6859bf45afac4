/*
 * Injects a MainActivity through its generated Hilt component as soon as a context becomes
 * available. The injected flag turns every later callback into a no-op.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quadevex.ps.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

class MainActivityInjector implements OnContextAvailableListener {

	public final MainActivity activity;

	public MainActivityInjector(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		HiltComponentActivity activity = this.activity;
		if (activity.injected) {
			return;
		}
		// The flag is set before injecting, so a failed injection is not retried on a later
		// callback.
		activity.injected = true;
		((MainActivityComponent) activity.generatedComponent()).injectMainActivity(
			((MainActivity) UnsafeCasts.unsafeCast(activity)));
	}
}
