/*
 * Handles the invocation dialog's button clicks. Action 0 reports the selected option to the
 * dialog's listener, and any other action finishes the dialog.
 */
package invocation.prompt;

import android.view.View;

import com.instabug.bug.R;
import com.instabug.bug.invocation.invocationdialog.InvocationDialog;

/**
 * Click listener of the invocation dialog; action 0 selects the current option, any other action finishes the dialog.
 */
public final class PromptClickListener implements View.OnClickListener {
    public final int action;
    public final InvocationDialog dialog;

    public PromptClickListener(InvocationDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Nothing happens unless there is both a selected option and a listener.
                // onOptionSelected runs before onOptionsReady, which also receives the containers
                // found by the ids instabug_main_prompt_container and instabug_pbi_container.
                if (dialog.selectedOption != null && dialog.listener != null) {
                    dialog.listener.onOptionSelected(dialog.selectedOption);
                    dialog.listener.onOptionsReady(dialog.selectedOption, dialog.findContainer(R.id.instabug_main_prompt_container), dialog.findContainer(R.id.instabug_pbi_container));
                }
                return;
            }
            default: {
                int requestId = InvocationDialog.REQUEST_CODE;
                dialog.finish2();
                return;
            }
        }
    }
}
