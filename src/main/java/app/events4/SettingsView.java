/*
 * Callback contract with a start hook, a typed success result and an ApiError failure.
 */
package app.events4;

public interface SettingsView<RESULT> {

    public abstract void onError(ApiError obj);

    public abstract void onStart();

    public abstract void onSuccess(RESULT obj);
}
