/*
 * Renders one action note in the notes list and opens a notes-options dialog when it is tapped.
 * bind stores the ActionBlock, fills both titles and the HTML description, and picks a pale row
 * background and a stronger side-indicator colour from the action kind. onClick reads the note
 * back from the adapter at the row's current position, copies its fields into an ActionModel and
 * shows the dialog through the hosting NotesActivity.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.dialogs.notes.NotesOptionsDialogFragment;
import com.mivetor.app.view.session.NoteAdapter;
import com.mivetor.app.view.session.NotesActivity;

import content.ActionBlock;
import content.EditableBlock;
import noteoptions.NotesOption;
import app.util.ViewAnimations;

import java.util.ArrayList;

public class ActionNoteViewHolder extends BaseViewHolder implements View.OnClickListener{
    /**
     * binding
     */
    @BindView(R.id.parentLayout) public LinearLayout parentLayout;
    @BindView(R.id.actionDescription) public HtmlTextView actionDescription;
    @BindView(R.id.chapterTitle) public TextView chapterTitle;
    @BindView(R.id.actionTitle) public TextView actionTitle;
    @BindView(R.id.leftActionIndicator) public ImageView leftActionIndicator;

    public final ActionDispatcher host;
    /**
     * Null until the first bind, so onClick does nothing before then.
     */
    public ActionBlock action;

    public ActionNoteViewHolder(View itemView, ActionDispatcher host) {
        super(itemView);

        this.host = host;
        // Taps on the whole row and on the HTML description both reach onClick.
        itemView.setOnClickListener(this);
        actionDescription.setOnClickListener(this);
    }

    @Override
    public final void bind(Object itemObj) {
        // Casts through EditableBlock to ActionBlock; any other item type throws
        // ClassCastException before any view changes.
        this.action = (ActionBlock) (EditableBlock) itemObj;
        chapterTitle.setText(action.chapterTitle);
        actionTitle.setText(action.actionTitle);
        actionDescription.setHtml(action.html);

        // The title colour comes from the shared kind lookup, while the two switches below pick
        // the background and indicator colours here.
        actionTitle.setTextColor(androidx.core.content.ContextCompat.getColor(context, ViewAnimations.actionColorRes(action.kind)));


        int actionColor;

        // A String switch throws NullPointerException on a null kind. Example: "audio" falls
        // through with "image" to reflect_light_blue_notes, and an unlisted kind such as "quiz"
        // gets forest_green_notes.
        switch (action.kind) {
            case "qa":
                actionColor = R.color.do_orange_notes;

                break;
            case "video":
                actionColor = R.color.watch_gold_notes;

                break;
            case "image":
            case "audio":
                actionColor = R.color.reflect_light_blue_notes;

                break;
            case "text":
                actionColor = R.color.read_green_notes;

                break;
            case "multiple_choice":
                actionColor = R.color.listen_blue_notes;

                break;
            case "assessment":
                actionColor = R.color.brown_red_notes;

                break;
            case "photo":
                actionColor = R.color.capture_violet_notes;

                break;

            default:
                actionColor = R.color.forest_green_notes;

                break;
        }

        parentLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, actionColor));


        int indicatorColor;

        // Mirrors the cases above with the full-strength colour for the indicator, so each kind
        // pairs a pale background with its base colour; a new kind needs a case in both switches.
        switch (action.kind) {
            case "qa":
                indicatorColor = R.color.do_orange;

                break;
            case "video":
                indicatorColor = R.color.watch_gold;

                break;
            case "image":
            case "audio":
                indicatorColor = R.color.reflect_light_blue;

                break;
            case "text":
                indicatorColor = R.color.read_green;

                break;
            case "multiple_choice":
                indicatorColor = R.color.listen_blue;

                break;
            case "assessment":
                indicatorColor = R.color.brown_red;

                break;
            case "photo":
                indicatorColor = R.color.capture_violet;

                break;

            default:
                indicatorColor = R.color.forest_green;

                break;
        }

        leftActionIndicator.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, indicatorColor));
    }

    @Override
    public final void onClick(View v) {
        if (host != null && action != null) {
            // NO_POSITION (-1) is reported when the row's item has been removed or the adapter's
            // data is changing before the next layout, so the tap is dropped instead of indexing
            // the list with it.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // host.target must be a NoteAdapter and its listener a NotesActivity, or these casts
            // throw; the note is taken from the adapter, not from the bound action field.
            NoteAdapter adapter = (NoteAdapter) host.target;
            ActionBlock note = (ActionBlock) adapter.items.get(position);
            FragmentActivity activity = (NotesActivity) adapter.listener;

            ArrayList<NotesOption> options = new ArrayList<>();
            options.add(NotesOption.NOTES_VIEW_ACTION);
            options.add(NotesOption.NOTES_REMOVE);

            String type = note.kind;
            String contentUrl = note.contentUrl;

            // The dialog receives a fresh ActionModel holding the note's identifiers, content
            // URLs, reminder state and answer settings.
            ActionModel model = new ActionModel();
            model.setCompanyId(note.companyId);
            model.setChapterId(note.chapterId);
            model.setCourseId(note.courseId);
            model.setActionId(note.actionId);
            String contentType = note.kind;
            model.setContentType(contentType);
            String userId = note.userId;
            model.setUserId(userId);
            model.setContentType(contentType);
            model.setTitle(note.title);
            model.setUserAction(note.userAction);
            model.setUserId(userId);
            model.setContentUrl(note.contentUrl);
            model.setContentUrlOrg(note.contentUrlOrg);
            model.setCompletedByReminder(note.completedByReminder);
            model.setReminder(note.reminder);
            model.setContentUrlOrgEnabled(note.contentUrlOrgEnabled);
            model.setAudioUrl(note.audioUrl);
            model.setSingleChoice(note.singleChoice);
            model.setContentUrl_720p(note.contentUrl720p);

            // Action notes pass no chapter key; the adapter position is handed on with the options
            // list.
            NotesOptionsDialogFragment.newInstance(options, type, contentUrl, model, note.showContent, null, position)
                    .show(activity.getSupportFragmentManager(), "NotesOptionsDialogFragment");
        }
    }
}
