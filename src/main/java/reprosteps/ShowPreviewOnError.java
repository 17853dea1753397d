/*
 * Error consumer for the screenshot load. It logs the failure under the IBG-BR tag, then closes
 * the preview, which navigates back.
 */
package reprosteps;

import app.support.InstabugLogger;

public final class ShowPreviewOnError implements io.reactivex.rxjava3.functions.Consumer {

    public final ReproStepView view;

    public ShowPreviewOnError(ReproStepView view) {
        this.view = view;
    }


    @Override
    public final void accept(Object o) {
        InstabugLogger.logError("IBG-BR", "Error: " + ((Throwable) o).getMessage() + ", while previewing bitmap");
        view.close();
    }
}
