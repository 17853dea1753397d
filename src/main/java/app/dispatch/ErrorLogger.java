/*
 * Reports a Throwable through ErrorReporter under a label chosen by the index, passing along the
 * stored onError consumer, so one class serves several request error callbacks.
 */
package app.dispatch;

import io.reactivex.functions.Consumer;
import app.util.ErrorReporter;

public final class ErrorLogger implements Consumer {
    public final int index;
    public final Consumer onError;

    public ErrorLogger(int i, Consumer consumer2) {
        this.index = i;
        this.onError = consumer2;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Each index maps to one label, e.g. 3 gives "Register"; 4, 5 and any index outside 0 to 6
        // all report as "SavePhoneAndPicture". A value that is not a Throwable throws
        // ClassCastException before anything is reported.
        switch (this.index) {
            case 0:
                ErrorReporter.report("GetCountry", (Throwable) obj, this.onError);
                return;
            case 1:
                ErrorReporter.report("Email link", (Throwable) obj, this.onError);
                return;
            case 2:
                ErrorReporter.report("Login", (Throwable) obj, this.onError);
                return;
            case 3:
                ErrorReporter.report("Register", (Throwable) obj, this.onError);
                return;
            case 4:
            case 5:
                ErrorReporter.report("SavePhoneAndPicture", (Throwable) obj, this.onError);
                return;
            case 6:
                ErrorReporter.report("ResetPassword", (Throwable) obj, this.onError);
                return;
            default:
                ErrorReporter.report("SavePhoneAndPicture", (Throwable) obj, this.onError);
                return;
        }
    }
}
