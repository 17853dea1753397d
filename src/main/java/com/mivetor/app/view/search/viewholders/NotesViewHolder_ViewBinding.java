/*
 * Binds the notes row's one text view into the holder; unbind detaches from the holder and nulls
 * that field.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class NotesViewHolder_ViewBinding implements Unbinder
{
    public NotesViewHolder target;

    public NotesViewHolder_ViewBinding(NotesViewHolder target, View source)
    {
        this.target = target;

        // The text field takes the initialSessionItemTitle view; the lookup throws
        // IllegalStateException if it is missing or not a TextView.
        target.text = Utils.findRequiredViewAsType(source, R.id.initialSessionItemTitle,
                "field 'text'", TextView.class);
    }

    @Override
    public final void unbind()
    {
        NotesViewHolder target = this.target;
        // A second unbind throws, because target is already null after the first.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
