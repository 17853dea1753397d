/*
 * Binds the row's title and subtitle text views into the holder; unbind detaches from the holder
 * and nulls both fields so the views are not kept.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ProgramEmptyResultsViewHolder_ViewBinding implements Unbinder
{
    public ProgramEmptyResultsViewHolder target;

    public ProgramEmptyResultsViewHolder_ViewBinding(ProgramEmptyResultsViewHolder target,
                                                     View source)
    {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if its ID is missing
        // from the layout or the view is not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.title_no_programs,
                "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle_no_programs,
                "field 'subtitle'", TextView.class);
    }

    @Override
    public final void unbind()
    {
        ProgramEmptyResultsViewHolder target = this.target;
        // A second unbind throws, because target is already null after the first.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Both fields are cleared after this.target is reset, using the local copy taken above.
        target.title = null;
        target.subtitle = null;
    }
}
