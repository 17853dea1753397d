/*
 * Looks up the chapter row's two views in the source view and stores them in the holder's fields;
 * unbind detaches from the holder and clears both fields so the holder no longer keeps the views.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

public class ChapterViewHolder_ViewBinding implements Unbinder
{
    public ChapterViewHolder target;

    public ChapterViewHolder_ViewBinding(ChapterViewHolder target, View source)
    {
        this.target = target;

        // Throws IllegalStateException, naming the quoted field, when the layout lacks this ID or
        // the view is of another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.initialSessionItemTitle,
                "field 'title'", HtmlTextView.class);
        target.sessionName = Utils.findRequiredViewAsType(source, R.id.initialSessionItem,
                "field 'sessionName'", TextView.class);
    }

    @Override
    public final void unbind()
    {
        ChapterViewHolder target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.sessionName = null;
    }
}
