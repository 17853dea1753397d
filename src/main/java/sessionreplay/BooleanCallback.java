/*
 * Callback contract that delivers a single boolean result to its implementer.
 */
package sessionreplay;

public interface BooleanCallback {
    void onResult(boolean z);
}
