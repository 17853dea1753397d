/*
 * Handles the buttons of the AI text generation dialog, with the index fixed at construction
 * choosing the action: 0 closes the dialog, 1 generates from the typed input, 2 asks for an
 * improved version of the current text, and any other index pastes the result. The refresh and
 * paste paths first report a tracking event through the dialog's presenter.
 */
package app.curators.dialogs;

import android.view.View;

import app.aitext.GenerateTextPresenter;
import kotlin.text.StringsKt;
import ui.AiTextDialogBinding;

public final class AiTextActionClickListener implements View.OnClickListener {
    public final int index;
    public final GenerateTextFragment dialog;

    public AiTextActionClickListener(GenerateTextFragment dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                dialog.dismiss();
                break;
            case 1: {
                // Each generate path hides the previous result before the new request; here the
                // trimmed input is passed as both the prompt and the text.
                dialog.setResultVisible(false);
                AiTextDialogBinding binding = dialog.getBinding();
                dialog.generateText(StringsKt.trim(binding.input.getText().toString()).toString(),
                        StringsKt.trim(binding.input.getText().toString()).toString());
                break;
            }
            case 2: {
                GenerateTextPresenter tracker = dialog.getPresenter();
                String courseId = dialog.requireArguments().getString("courseId");
                // A missing courseId argument is sent as an empty string, while chapterId and
                // actionId are passed on as read, possibly null.
                tracker.trackGenerateTextEvent("Button Refresh Clicked", "Ai Text Generation Modal", courseId == null ? "" : courseId,
                        dialog.requireArguments().getString("chapterId"), dialog.requireArguments().getString("actionId"));
                dialog.setResultVisible(false);
                // The clicked view's tag must hold the current text; its string form is appended
                // to the fixed instruction as the prompt and also passed as the text.
                dialog.generateText("Please improve the following text: " + v.getTag(), v.getTag().toString());
                break;
            }
            default: {
                GenerateTextPresenter tracker = dialog.getPresenter();
                String courseId = dialog.requireArguments().getString("courseId");
                tracker.trackGenerateTextEvent("Paste", "Ai Text Generation Modal", courseId == null ? "" : courseId,
                        dialog.requireArguments().getString("chapterId"), dialog.requireArguments().getString("actionId"));
                GenerateTextFragment.GenerateTextListener pasteListener = dialog.getListener();
                // With no listener set the generated HTML is dropped, yet the dialog is still
                // dismissed.
                if (pasteListener != null) {
                    String html = dialog.getBinding().generatedText.getHtml();
                    pasteListener.onTextGenerated(html);
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
