/*
 * Looks up the loading placeholder's progress indicator. findRequiredViewAsType needs a view with
 * id progress of type DilatingDotsProgressBar under source, and throws IllegalStateException
 * naming field 'progressBar' otherwise.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class LoadingProgramViewHolder_ViewBinding implements Unbinder {
    public LoadingProgramViewHolder_ViewBinding(LoadingProgramViewHolder target, View source) {
        DilatingDotsProgressBar progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", DilatingDotsProgressBar.class);
        // The holder has no field to receive the view.
        throw null;
    }

    @Override
    public final void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
