/*
 * Binds the language text view of a LanguageViewHolder on top of the base holder's bindings, and
 * clears both on unbind.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class LanguageViewHolder_ViewBinding extends BaseLanguageViewHolder_ViewBinding {
    public LanguageViewHolder target;

    public LanguageViewHolder_ViewBinding(LanguageViewHolder target, View source) {
        // The superclass binds the base holder's views first, then this class adds its own.
        super(target, source);

        this.target = target;

        target.languageText = Utils.findRequiredViewAsType(source, R.id.text, "field 'languageText'", TextView.class);
    }

    @Override
    public final void unbind() {
        LanguageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.languageText = null;

        // The base bindings are released only after this class has cleared its own field.
        super.unbind();
    }
}
