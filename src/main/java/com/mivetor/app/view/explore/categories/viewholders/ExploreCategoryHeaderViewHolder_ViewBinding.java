/*
 * Binds the tv_categories TextView into the header holder's title field, throwing if the view is
 * missing or of another type. unbind releases it and throws once already cleared.
 */
package com.mivetor.app.view.explore.categories.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ExploreCategoryHeaderViewHolder_ViewBinding implements Unbinder {
    public ExploreCategoryHeaderViewHolder target;

    public ExploreCategoryHeaderViewHolder_ViewBinding(ExploreCategoryHeaderViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tv_categories, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        ExploreCategoryHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
