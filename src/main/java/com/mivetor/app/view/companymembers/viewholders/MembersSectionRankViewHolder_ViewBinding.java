/*
 * Connects the sectionName TextView of a MembersSectionRankViewHolder to the matching view in a
 * layout and disconnects it on unbind.
 */
package com.mivetor.app.view.companymembers.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class MembersSectionRankViewHolder_ViewBinding implements Unbinder {
    public MembersSectionRankViewHolder target;

    public MembersSectionRankViewHolder_ViewBinding(MembersSectionRankViewHolder target, View source) {
        this.target = target;

        // Throws with the field name quoted if the sectionName id is missing or the view is not a
        // TextView.
        target.sectionName = Utils.findRequiredViewAsType(source, R.id.sectionName, "field 'sectionName'", TextView.class);
    }

    @Override
    public final void unbind() {
        MembersSectionRankViewHolder target = this.target;
        // target is set to null before the field is cleared, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sectionName = null;
    }
}
