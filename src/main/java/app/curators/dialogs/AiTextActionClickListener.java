package app.curators.dialogs;

import android.view.View;

import analytics.EventTracker;
import kotlin.text.StringsKt;
import ui.AiTextDialogBinding;

/**
 * One click listener shared by the AI text dialog's buttons; the index picks the action, and any
 * index above 2 acts as paste.
 */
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
                dialog.setResultVisible(false);
                AiTextDialogBinding binding = dialog.binding;
                // The same trimmed prompt is passed as both the prompt and the text argument.
                dialog.generateText(StringsKt.trim(binding.promptInput.getText().toString()).toString(),
                        StringsKt.trim(binding.promptInput.getText().toString()).toString());
                break;
            }
            case 2: {
                EventTracker tracker = dialog.getTracker();
                String courseId = dialog.v3().getString("courseId");
                // A missing course id is sent as an empty string, while chapter and action ids are
                // passed through even when null.
                tracker.trackEvent("Button Refresh Clicked", "Ai Text Generation Modal", courseId == null ? "" : courseId,
                        dialog.v3().getString("chapterId"), dialog.v3().getString("actionId"));
                dialog.setResultVisible(false);
                // The view's tag holds the text to improve; a view without a tag throws here.
                dialog.generateText("Please improve the following text: " + v.getTag(), v.getTag().toString());
                break;
            }
            default: {
                EventTracker tracker = dialog.getTracker();
                String courseId = dialog.v3().getString("courseId");
                tracker.trackEvent("Paste", "Ai Text Generation Modal", courseId == null ? "" : courseId,
                        dialog.v3().getString("chapterId"), dialog.v3().getString("actionId"));
                GenerateTextFragment.PasteListener pasteListener = dialog.pasteListener;
                // With no paste listener the generated HTML is dropped, but the dialog is still
                // closed by the next call.
                if (pasteListener != null) {
                    String html = dialog.binding.generatedText.getHtml();
                    pasteListener.pasteText(html);
                }
                dialog.n4();
                break;
            }
        }
    }
}
