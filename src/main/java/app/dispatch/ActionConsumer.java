/*
 * Adapts an Rx Action to a Consumer, running it for each value received; the index only chooses
 * the type the value is cast to first.
 */
package app.dispatch;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

import okhttp3.ResponseBody;

public final class ActionConsumer implements Consumer {
    public final Action action;
    public final int index;

    public ActionConsumer(Action voidAction, int i) {
        this.index = i;
        this.action = voidAction;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // A value of the wrong type throws ClassCastException before the action runs, and in the
        // default branch a null value throws NullPointerException at getMessage.
        switch (this.index) {
            case 0:
                ResponseBody responseBody = (ResponseBody) obj;
                this.action.run();
                return;
            case 1:
                ResponseBody responseBody2 = (ResponseBody) obj;
                this.action.run();
                return;
            default:
                ((Throwable) obj).getMessage();
                this.action.run();
                return;
        }
    }
}
