/*
 * Contract for scheduling work, tagging dialog data and recording a dialog's end.
 */
package app.rating;

public interface RateModeSource {
	void schedule();

	String applyCustomStoreRateMode(long timestamp, String data);

	void recordDialogEnd(long p0);
}
