/*
 * Binds the course row's title and action text views into the holder's text and subtitle fields;
 * unbind detaches from the holder and nulls both.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CourseViewHolder_ViewBinding implements Unbinder
{
    public CourseViewHolder target;

    public CourseViewHolder_ViewBinding(CourseViewHolder target, View source)
    {
        this.target = target;

        // The field named text gets the title view and subtitle gets the action view, following
        // the IDs rather than the names.
        target.text = Utils.findRequiredViewAsType(source, R.id.initialSessionItemTitle,
                "field 'text'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.initialSessionItemAction,
                "field 'subtitle'", TextView.class);
    }

    @Override
    public final void unbind()
    {
        CourseViewHolder target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
        target.subtitle = null;
    }
}
