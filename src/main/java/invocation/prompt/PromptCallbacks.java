package invocation.prompt;

import app.base.ViewContract;

/**
 * Callbacks of the prompt dialog.
 */
public interface PromptCallbacks extends ViewContract {

    /**
     * Called when the prompt is cancelled.
     */
    void onCancel();

    /**
     * Called when the prompt is submitted.
     */
    void onSubmit();
}
