/*
 * Binds the author and text views of a CitationViewHolder from its row view, after the base
 * binding fills the shared action fields, and clears both on unbind. Either lookup fails at
 * construction if the layout lacks its id or holds another view class.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CitationViewHolder_ViewBinding extends BaseSessionActionViewHolder_ViewBinding {
    public CitationViewHolder target;

    public CitationViewHolder_ViewBinding(CitationViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public final void unbind() {
        CitationViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.author = null;
        target.text = null;

        // Base fields are cleared last, after this class's own two.
        super.unbind();
    }
}
