/*
 * Presenter for the prompt view that reads the maximum option count and the initial index from the
 * view once, at construction. Creating it also turns off ViewInflater caching. A static helper
 * deletes the files behind attachment URIs.
 */
package invocation.prompt;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import app.base.BasePresenter;
import app.control.ContextProvider;
import app.storage2.FileDeleteOperation;
import app.support.InstabugLogger;

import app.settings.ViewInflater;

/**
 * Presenter for the prompt dialog.
 */
public final class PromptPresenter extends BasePresenter {
    public final PromptView view;

    public PromptOption selectedOption;

    public int maxOptions;
    public int initialIndex;

    public Handler handler;

    public PromptPresenter(PromptView view) {
        super(view);
        this.view = view;
        this.maxOptions = view.getMaxOptions();
        this.initialIndex = view.getInitialIndex();
        // cacheEnabled is a field on the ViewInflater singleton, so creating this presenter
        // switches caching off process-wide.
        ViewInflater.getInstance().cacheEnabled = false;
    }

    /**
     * Runs a delete operation for each of the given attachment uris.
     *
     * @param uris
     */
    public static void dumpAttachments(Uri... uris) {
        // Without a context, nothing is deleted and an error is logged. Otherwise each URI starts
        // its own asynchronous delete, and no results come back here. An empty argument list does
        // nothing.
        Context context = ContextProvider.getContext();
        if (context != null) {
            for (Uri uri : uris) {
                new FileDeleteOperation(uri).executeAsync(null);
            }
        } else {
            InstabugLogger.logError("IBG-Core", "Can't execute dumpAttachments() due to null context");
        }
    }
}
