/*
 * Bundles what a notes options row acts on: the sheet's dialog fragment, the note's content type
 * and URL, its action model, the hide-assessment flag, the learning block id and its list
 * position, all set once in the constructor and never changed.
 */
package noteoptions;

import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.view.dialogs.notes.NotesOptionsDialogFragment;

/** What a notes options row acts on: the sheet that shows it and the note's content and position. */
public final class NotesOptionsData implements NotesOptionsDialogFragment.NotesOptionsCallback {
    public final NotesOptionsDialogFragment fragment;
    public final String contentType;
    public final String contentUrl;
    public final ActionModel actionModel;
    public final boolean isHideAssessmentOption;
    public final String learningBlockId;
    /**
     * The note's index as the caller passes it; no range is checked here.
     */
    public final int position;

    public NotesOptionsData(NotesOptionsDialogFragment fragment, String contentType, String contentUrl,
            ActionModel actionModel, boolean isHideAssessmentOption, String learningBlockId, int position) {
        this.fragment = fragment;
        this.contentType = contentType;
        this.contentUrl = contentUrl;
        this.actionModel = actionModel;
        this.isHideAssessmentOption = isHideAssessmentOption;
        this.learningBlockId = learningBlockId;
        this.position = position;
    }
}
