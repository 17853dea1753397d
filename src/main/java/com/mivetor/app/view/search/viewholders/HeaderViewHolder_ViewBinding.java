/*
 * Looks up the header row's five views (title, subtitle, image, current-program label and library
 * icon) and assigns them to the holder; unbind clears the link to the holder and then each field.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class HeaderViewHolder_ViewBinding implements Unbinder
{
    public HeaderViewHolder target;

    public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source)
    {
        this.target = target;

        // A missing or wrongly typed view throws IllegalStateException here, with the quoted field
        // name in the message.
        target.text = Utils.findRequiredViewAsType(source, R.id.title, "field 'text'",
                TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'",
                TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'",
                ImageView.class);
        target.currentProgram = Utils.findRequiredViewAsType(source, R.id.labelCurrentProgram,
                "field 'currentProgram'", TextView.class);
        target.imageLibrary = Utils.findRequiredViewAsType(source, R.id.img_library,
                "field 'imageLibrary'", ImageView.class);
    }

    @Override
    public final void unbind()
    {
        HeaderViewHolder target = this.target;
        // Without this check a second call would fail with a NullPointerException on target; the
        // explicit exception names the cause.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
        target.subtitle = null;
        target.image = null;
        target.currentProgram = null;
        target.imageLibrary = null;
    }
}
