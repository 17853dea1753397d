/*
 * Assigns the row's title view to the holder's text field, and on unbind detaches from the holder
 * and clears that field.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class LastTextViewHolder_ViewBinding implements Unbinder
{
    public LastTextViewHolder target;

    public LastTextViewHolder_ViewBinding(LastTextViewHolder target, View source)
    {
        this.target = target;

        // Throws IllegalStateException when the layout has no title view or it is not a TextView.
        target.text = Utils.findRequiredViewAsType(source, R.id.title, "field 'text'",
                TextView.class);
    }

    @Override
    public final void unbind()
    {
        LastTextViewHolder target = this.target;
        // A second unbind throws, because target is already null after the first.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
