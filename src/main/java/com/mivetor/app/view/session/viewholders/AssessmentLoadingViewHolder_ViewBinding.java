/*
 * Finds the required progress view in the source view and assigns it to the holder; unbind nulls
 * it again and may run only once.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class AssessmentLoadingViewHolder_ViewBinding implements Unbinder {
    public AssessmentLoadingViewHolder target;

    public AssessmentLoadingViewHolder_ViewBinding(AssessmentLoadingViewHolder target, View source) {
        this.target = target;

        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", DilatingDotsProgressBar.class);
    }

    @Override
    public final void unbind() {
        AssessmentLoadingViewHolder target = this.target;
        // A second unbind throws here, since the first call cleared target before nulling the
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progress = null;
    }
}
