/*
 * Binds the two views of ProgramSkillsViewHolder by id when constructed; unbind clears them and
 * drops the holder, so unbinding works only once.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ProgramSkillsViewHolder_ViewBinding implements Unbinder {
    public ProgramSkillsViewHolder target;

    public ProgramSkillsViewHolder_ViewBinding(ProgramSkillsViewHolder target, View source) {
        this.target = target;

        // Throws if a view with this id is missing or has another type; the quoted field name goes
        // into that error message.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.deleteSkill = Utils.findRequiredViewAsType(source, R.id.deleteSkill, "field 'deleteSkill'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProgramSkillsViewHolder target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
        target.deleteSkill = null;
    }
}
