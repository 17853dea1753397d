package com.mivetor.app.presentation.ellazo.actions;

/**
 * The name most callers use for ActionRunnable's merged callbacks: kind picks the body that runs,
 * target is what it works on. The bodies live in ActionRunnable.
 */
public final class SwitchingCallbackAdapter extends ActionRunnable {

    public SwitchingCallbackAdapter(int kind, Object target) {
        super(kind, target);
    }
}
