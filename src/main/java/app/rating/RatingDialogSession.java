/*
 * Per-dialog state holder for keyboard time, a store and a weakly held activity; it declares no
 * methods.
 */
package app.rating;

import java.lang.ref.WeakReference;

public final class RatingDialogSession implements RatingDialogListener, WindowInsetsAttacher.Callback {
	public long keyboardDuration;
	public Long keyboardShownAt;
	public final RatingStore store;
	public WeakReference activityRef;

	public RatingDialogSession(DefaultRatingCallbacks store) {
		this.store = store;
	}
}
