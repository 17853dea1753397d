/*
 * Assigns the row's title view to the holder's text field; unbind detaches from the holder and
 * nulls that field so the view is not kept.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class NoHistoryViewHolder_ViewBinding implements Unbinder
{
    public NoHistoryViewHolder target;

    public NoHistoryViewHolder_ViewBinding(NoHistoryViewHolder target, View source)
    {
        this.target = target;

        // Throws IllegalStateException, naming the quoted field, if the view is missing or not a
        // TextView.
        target.text = Utils.findRequiredViewAsType(source, R.id.title, "field 'text'",
                TextView.class);
    }

    @Override
    public final void unbind()
    {
        NoHistoryViewHolder target = this.target;
        // A second unbind throws, because target is already null after the first.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
