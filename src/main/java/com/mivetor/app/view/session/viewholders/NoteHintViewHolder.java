/*
 * Edits one heading note in the session list, sending each text change with the row position to
 * the listener; unlike the paragraph holder it handles no keys.
 */
package com.mivetor.app.view.session.viewholders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.session.NoteHintListener;
import com.mivetor.app.view.session.SessionListener;

import content.EditableBlock;
import content.HeadingBlock;

public class NoteHintViewHolder extends BaseViewHolder implements TextWatcher {
    @BindView(R.id.noteText)
    public EditText noteText;
    public final SessionListener listener;

    public NoteHintViewHolder(View view, NoteHintListener listener) {
        super(view);
        this.listener = listener;
        // With the watcher attached here, the setText in bindData also reaches onTextChanged and
        // reports the bound heading text.
        this.noteText.addTextChangedListener(this);
    }

    @Override
    public void bindData(final Object data) {
        EditableBlock note = (EditableBlock) data;

        // Casting to HeadingBlock means only heading blocks may be bound here.
        noteText.setText(((HeadingBlock) note).text);
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
        // The position is read when the change happens, not stored at bind time.
        int position = getPosition();
        String value = text.toString();
        listener.onSessionUpdated(position, value);
    }

    @Override
    public void afterTextChanged(final Editable editable) {

    }
}
