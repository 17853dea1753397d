/*
 * Callbacks for attaching an activity, noting a shown dialog and recording events.
 */
package app.rating;

import android.app.Activity;

public interface RatingDialogCallbacks {
	void attach(Activity activity);
	void onDialogShown(String key);
	void recordEvent(String dialogEvent);
}
