/*
 * Wraps a call to BaseLoginActivity.showRedirect with a stored message so that it can be posted
 * and run later. Both branches of the selector switch make the same call, so every selector value
 * shows the same redirect.
 */
package com.mivetor.app.view.initial;

public final class LoginTaskRunnable implements Runnable {

    public final BaseLoginActivity activity;
    public final String message;
    public final int selector;

    public LoginTaskRunnable(BaseLoginActivity activity, String message, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        // The selector picks the branch, and each branch passes the message captured at
        // construction unchanged.
        switch (this.selector) {
            case 0: {
                int flags = BaseLoginActivity.NO_FLAGS;
                this.activity.showRedirect(this.message);
                return;
            }
            default: {
                int flags = BaseLoginActivity.NO_FLAGS;
                this.activity.showRedirect(this.message);
                return;
            }
        }
    }

}
