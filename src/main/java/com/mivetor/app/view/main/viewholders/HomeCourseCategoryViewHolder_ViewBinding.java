/*
 * Connects a HomeCourseCategoryViewHolder to its layout by finding the divider, title,
 * recyclerView and viewAllPrograms views in source. Each lookup throws IllegalStateException if
 * the id is absent. unbind nulls the same four fields and can run only once.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class HomeCourseCategoryViewHolder_ViewBinding implements Unbinder {
    public HomeCourseCategoryViewHolder target;

    public HomeCourseCategoryViewHolder_ViewBinding(HomeCourseCategoryViewHolder target, View source) {
        this.target = target;

        // divider is fetched with findRequiredView, without a type check, because the holder field
        // is a plain View.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.viewAllPrograms = Utils.findRequiredViewAsType(source, R.id.viewAllPrograms, "field 'viewAllPrograms'", TextView.class);
    }

    @Override
    public final void unbind() {
        HomeCourseCategoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.divider = null;
        target.title = null;
        target.recyclerView = null;
        target.viewAllPrograms = null;
    }
}
