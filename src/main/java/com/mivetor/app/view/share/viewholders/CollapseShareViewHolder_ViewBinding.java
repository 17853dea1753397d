/*
 * Looks up the collapse row's text and arrow views by id and assigns them straight to
 * CollapseShareViewHolder's fields, so both classes must share this package. unbind clears both
 * fields and throws if it is called twice.
 */
package com.mivetor.app.view.share.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CollapseShareViewHolder_ViewBinding implements Unbinder {
    public CollapseShareViewHolder target;

    public CollapseShareViewHolder_ViewBinding(CollapseShareViewHolder target, View source) {
        this.target = target;

        // Throws if the layout lacks either id or holds a different view type there.
        target.collapseText = Utils.findRequiredViewAsType(source, R.id.collapseText, "field 'collapseText'", TextView.class);
        target.collapseImage = Utils.findRequiredViewAsType(source, R.id.collapseImage, "field 'collapseImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        CollapseShareViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.collapseText = null;
        target.collapseImage = null;
    }
}
