/*
 * RequestHook base that adds empty reset and clear callbacks for subclasses to override as needed.
 */
package app.glide.hooks;

public abstract class DefaultRequestHook extends RequestHook {

    public void onReset() { }

    public void onClear() { }

}
