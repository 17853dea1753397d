/*
 * Shows a notes row by putting a NotesItem's text into a single text view, keeping the item in the
 * public notes field.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import content.items.ContentItem;
import content.items.NotesItem;

public class NotesViewHolder extends BaseViewHolder
{
    public static final int DEFAULT_VALUE = 0;

    public static final int VIEW_TYPE = 0;
    @BindView(R.id.initialSessionItemTitle) TextView text;
    public NotesItem notes;

    public NotesViewHolder(View view)
    {
        super(view);
    }

    @Override public final void bind(Object item)
    {
        // Any item that is not a NotesItem makes the cast throw ClassCastException before the text
        // is set.
        notes = (NotesItem)(ContentItem)item;
        text.setText((notes).text);
    }
}
