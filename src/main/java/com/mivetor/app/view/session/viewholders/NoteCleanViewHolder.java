/*
 * Edits one paragraph note in the session list. Each text change is reported with the row
 * position, and backspace on an empty field or at the start of the text becomes a select or remove
 * event for the listener.
 */
package com.mivetor.app.view.session.viewholders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.session.NoteCleanListener;
import com.mivetor.app.view.session.SessionListener;

import content.EditableBlock;
import content.ParagraphBlock;

public class NoteCleanViewHolder extends BaseViewHolder implements TextWatcher, EditText.OnKeyListener {

    @BindView(R.id.noteText)
    public EditText noteText;
    public final SessionListener listener;

    public NoteCleanViewHolder(View view, NoteCleanListener listener) {
        super(view);
        this.listener = listener;
        // Because the watcher is attached here, the setText in bindData also fires onTextChanged
        // and reports the bound text back to the listener.
        this.noteText.addTextChangedListener(this);
        this.noteText.setOnKeyListener(this);
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
        int position = getPosition();
        String value = text.toString();
        listener.onSessionUpdated(position, value);
    }

    @Override
    public void afterTextChanged(final Editable editable) {

    }

    @Override
    public void bindData(final Object data) {
        // data must be a ParagraphBlock; any other EditableBlock fails the second cast with
        // ClassCastException.
        EditableBlock note = (EditableBlock) data;

        noteText.setText(((ParagraphBlock) note).text);

    }

    /**
     * Called when a hardware key is dispatched to a view.
     */

    @Override
    public boolean onKey(final View view, final int i, final KeyEvent keyEvent) {
        // Only ACTION_DOWN is handled, so a single press is not reported again on release.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (i == KeyEvent.KEYCODE_DEL) {
                //this is for backspace
                if (noteText.getText().length() == 0) {
                    listener.onSessionSelected(getPosition());
                } else if (noteText.getSelectionStart() == 0) {
                    listener.onSessionRemoved(getPosition());
                }
            }
        }
        // Returning false leaves the key to the EditText, so backspace still deletes text as
        // usual.
        return false;
    }
}
