/*
 * Finds the four views the screen needs by id and writes them into the activity's fields after the
 * base binding has run. Each lookup throws if the view is missing or of another type, naming the
 * field in the message. unbind clears the fields and the target, so a second call throws.
 */
package com.mivetor.app.view.explore.categories;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class ExploreSearchCategoriesActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ExploreSearchCategoriesActivity target;

    public ExploreSearchCategoriesActivity_ViewBinding(ExploreSearchCategoriesActivity target, View source) {
        super(target, source);

        this.target = target;

        // Field order here does not matter, since each lookup is independent.
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", TextView.class);
        target.apply = Utils.findRequiredViewAsType(source, R.id.apply, "field 'apply'", Button.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExploreSearchCategoriesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.reset = null;
        target.apply = null;
        target.recyclerView = null;

        // The base unbind runs last, after this class has released its own fields.
        super.unbind();
    }
}
