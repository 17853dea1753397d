/*
 * Binds the title and clear-all text views into the holder and releases both on unbind.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class LastTitleViewHolder_ViewBinding implements Unbinder
{
    public LastTitleViewHolder target;

    public LastTitleViewHolder_ViewBinding(LastTitleViewHolder target, View source)
    {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.title, "field 'text'",
                TextView.class);
        // Throws IllegalStateException when the layout has no clearAll view of class TextView.
        target.clearAll = Utils.findRequiredViewAsType(source, R.id.clearAll,
                "field 'clearAll'", TextView.class);
    }

    @Override
    public final void unbind()
    {
        LastTitleViewHolder target = this.target;
        // unbind may run once; a second call throws IllegalStateException because target was
        // already cleared.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
        target.clearAll = null;
    }
}
