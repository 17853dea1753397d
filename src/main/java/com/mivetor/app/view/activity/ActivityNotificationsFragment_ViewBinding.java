/*
 * Generated ButterKnife binding that assigns the fragment's recyclerView and pullLayout from the
 * inflated view and sets both to null on unbind. Construction fails if either id is missing or has
 * the wrong type. Nulling target first makes a second unbind throw IllegalStateException instead
 * of clearing twice.
 */
package com.mivetor.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.mivetor.app.R;

public class ActivityNotificationsFragment_ViewBinding implements Unbinder {
    public ActivityNotificationsFragment target;

    public ActivityNotificationsFragment_ViewBinding(ActivityNotificationsFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pullrefreshlayout, "field 'pullLayout'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ActivityNotificationsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.pullLayout = null;
    }
}
