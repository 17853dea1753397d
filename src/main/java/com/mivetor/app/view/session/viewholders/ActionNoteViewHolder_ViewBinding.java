/*
 * Finds each of the holder's five views by id in the source view, casts it to the field's type and
 * stores it in the holder; unbind clears them again.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

public class ActionNoteViewHolder_ViewBinding implements Unbinder {
    public ActionNoteViewHolder target;

    /**
     * Every lookup here is required: a missing id or a view of another type throws during
     * construction, so the layout must contain all five views.
     */
    public ActionNoteViewHolder_ViewBinding(ActionNoteViewHolder target, View source) {
        this.target = target;

        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
        target.actionDescription = Utils.findRequiredViewAsType(source, R.id.actionDescription, "field 'actionDescription'", HtmlTextView.class);
        target.chapterTitle = Utils.findRequiredViewAsType(source, R.id.chapterTitle, "field 'chapterTitle'", TextView.class);
        target.actionTitle = Utils.findRequiredViewAsType(source, R.id.actionTitle, "field 'actionTitle'", TextView.class);
        target.leftActionIndicator = Utils.findRequiredViewAsType(source, R.id.leftActionIndicator, "field 'leftActionIndicator'", ImageView.class);
    }

    @Override
    public final void unbind() {
        ActionNoteViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind hits the check above and
        // throws instead of running again.
        this.target = null;

        target.parentLayout = null;
        target.actionDescription = null;
        target.chapterTitle = null;
        target.actionTitle = null;
        target.leftActionIndicator = null;
    }
}
