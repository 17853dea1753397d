/*
 * Renders a chapter note with its title and HTML text, and on a tap opens the notes-options dialog
 * offering to view the session or remove the note. The tapped note is read back from the
 * NoteAdapter held by the DispatchingCallback host, and the dialog is shown through the adapter's
 * listener, which must be a NotesActivity.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.dialogs.notes.NotesOptionsDialogFragment;
import com.mivetor.app.view.session.NoteAdapter;
import com.mivetor.app.view.session.NotesActivity;
import com.mivetor.app.view.views.other.DispatchingCallback;

import content.EditableBlock;
import content.NotesBlock;
import noteoptions.NotesOption;

import java.util.ArrayList;

public class ChapterNoteViewHolder extends BaseViewHolder implements View.OnClickListener {
    /**
     * binding
     */

    @BindView(R.id.chapterTitle) public TextView chapterTitle;
    @BindView(R.id.chapterDescription) public HtmlTextView chapterDescription;


    public final DispatchingCallback host;
    public NotesBlock item;


    public ChapterNoteViewHolder(View itemView, DispatchingCallback host) {
        super(itemView);

        this.host = host;
        // Taps on the row and on the description both reach onClick.
        itemView.setOnClickListener(this);
        chapterDescription.setOnClickListener(this);
    }

    @Override
    public final void bind(Object itemObj) {
        // Only NotesBlock items are accepted; anything else throws ClassCastException.
        this.item = (NotesBlock) (EditableBlock) itemObj;

        chapterTitle.setText(item.label);
        chapterDescription.setHtml(item.text);

    }

    @Override
    public final void onClick(View v) {
        if (host != null && item != null) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            NoteAdapter adapter = (NoteAdapter) host._target;
            // host._context must be a ViewGroup, or this cast throws ClassCastException.
            View parent = (ViewGroup) host._context;
            parent.getContext();
            // chapterKey needs at least two colons: for a key "a:b:c" the dialog gets "c", while
            // "a:b" throws ArrayIndexOutOfBoundsException when the call below indexes the split.
            NotesBlock note = (NotesBlock) adapter.items.get(position);
            FragmentActivity activity = (NotesActivity) adapter.listener;

            // Chapter notes pass no action type, URL or model, and showContent is false.
            ArrayList<NotesOption> options = new ArrayList<>();
            options.add(NotesOption.NOTES_VIEW_SESSION);
            options.add(NotesOption.NOTES_REMOVE);

            // the third segment of the note key is passed on to the dialog
            NotesOptionsDialogFragment.newInstance(options, null, null, null, false, note.chapterKey.split(":")[2], position)
                    .show(activity.getSupportFragmentManager(), "NotesOptionsDialogFragment");
        }
    }
}
