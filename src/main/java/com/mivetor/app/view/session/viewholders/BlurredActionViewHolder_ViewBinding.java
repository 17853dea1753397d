/*
 * Binds the blurred action row's five required views on top of the base binding, which the super
 * constructor runs first for the optional activityIdentifier view.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.views.other.RealtimeBlurView;

public class BlurredActionViewHolder_ViewBinding extends BaseSessionActionViewHolder_ViewBinding {
    /**
     * Separate from the base class's target field; both refer to the same holder, and each binding
     * clears its own.
     */
    public BlurredActionViewHolder target;

    public BlurredActionViewHolder_ViewBinding(BlurredActionViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.action = Utils.findRequiredViewAsType(source, R.id.initialSessionItemAction, "field 'action'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.initialSessionItemTitle, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.initialSessionItemTime, "field 'time'", TextView.class);
        target.initialSessionActionBackground = Utils.findRequiredViewAsType(source, R.id.initialSessionActionBackground, "field 'initialSessionActionBackground'", LinearLayout.class);
        target.blurImage = Utils.findRequiredViewAsType(source, R.id.testBlur, "field 'blurImage'", RealtimeBlurView.class);
    }

    @Override
    public final void unbind() {
        BlurredActionViewHolder target = this.target;
        // A repeated unbind throws here, before super.unbind is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.action = null;
        target.title = null;
        target.time = null;
        target.initialSessionActionBackground = null;
        target.blurImage = null;

        // Runs after this class's fields are cleared, so the base class clears activityIdentifier
        // and its own target last.
        super.unbind();
    }
}
