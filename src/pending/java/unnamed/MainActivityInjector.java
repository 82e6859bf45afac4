package unnamed;

import com.quadevex.ps.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

class MainActivityInjector implements Dispatcher3 {

	public final MainActivity activity;

	public MainActivityInjector(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void accept(Bundle2 saveInstanceState) {
		HiltComponentActivity activity = this.activity;
		// The flag makes injection run once per activity instance; repeat calls return early.
		if (activity.injected) {
			return;
		}
		activity.injected = true;
		((MainActivityComponent) activity.generatedComponent()).injectMainActivity(
			((MainActivity) UnsafeCasts.unsafeCast(activity)));
	}
}
