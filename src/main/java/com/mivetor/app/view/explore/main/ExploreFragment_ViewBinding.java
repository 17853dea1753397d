/*
 * Binds ExploreFragment's four view fields from an inflated layout and clears them again. The
 * constructor looks up each view by id and type. It fails at once if a view is missing or of the
 * wrong class. unbind may run only once, and a second call throws.
 */
package com.mivetor.app.view.explore.main;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class ExploreFragment_ViewBinding implements Unbinder {

    public ExploreFragment target;

    public ExploreFragment_ViewBinding(ExploreFragment target, View view) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has another type.
        target.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", DilatingDotsProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.programSyncLayout = Utils.findRequiredViewAsType(view, R.id.program_drawer_sync_layout, "field 'programSyncLayout'", RelativeLayout.class);
        target.exploreSyncErrorLayout = Utils.findRequiredViewAsType(view, R.id.exploreSyncErrorLayout, "field 'exploreSyncErrorLayout'", ConstraintLayout.class);
    }

    @Override
    public final void unbind() {
        ExploreFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the null check above catches any repeated unbind
        // call.
        this.target = null;
        target.progress = null;
        target.recyclerView = null;
        target.programSyncLayout = null;
        target.exploreSyncErrorLayout = null;
    }
}
