/*
 * Binds the anonymity sheet's list and cancel views into the fragment's fields and nulls them
 * again on unbind.
 */
package com.mivetor.app.view.companymembers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CompanyAnonymitySettingsFragment_ViewBinding implements Unbinder {
    public CompanyAnonymitySettingsFragment target;

    public CompanyAnonymitySettingsFragment_ViewBinding(CompanyAnonymitySettingsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    }

    @Override
    public final void unbind() {
        CompanyAnonymitySettingsFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.cancel = null;
    }
}
