package com.mivetor.app.view.initial;

/**
 * Keyboard actions chosen by {@code type}. 0: "next" on the last-name field of the profile step
 * moves to the employee-id field when one is asked for, else closes the keyboard.
 */
public final class MultiActionRunnable implements Runnable {
    public final int type;
    public final RegisterProfileActivity activity;
    public final boolean flag;

    public MultiActionRunnable(int type, RegisterProfileActivity activity, boolean flag) {
        this.type = type;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (type != 0) {
            throw new IllegalStateException("no keyboard action of type " + type);
        }
        if (flag) {
            activity.initialEmployeeId.requestFocus();
        } else {
            activity.hideKeyboard();
        }
    }
}
