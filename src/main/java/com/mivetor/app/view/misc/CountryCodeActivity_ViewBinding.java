/*
 * Binds CountryCodeActivity's four views from its layout. The superclass constructor binds the
 * base activity's views first, then each field here is looked up by id and cast to its type.
 * unbind clears these four fields before delegating to the base unbind, which reverses the binding
 * order. A second call throws.
 */
package com.mivetor.app.view.misc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

/**
 * View Binding class used by Butterknife to bind views with activity
 */
public class CountryCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    public CountryCodeActivity target;

    public CountryCodeActivity_ViewBinding(CountryCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_country_title,
                "field 'title'", TextView.class);
        target.searchField = Utils.findRequiredViewAsType(source, R.id.searchField,
                "field 'searchField'", SearchView.class);
        target.searchClose = Utils.findRequiredViewAsType(source, R.id.backArrow,
                "field 'searchClose'", ImageView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.country_recycler_view,
                "field 'recycler'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        CountryCodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes a repeated unbind fail at the check above, before
        // super.unbind runs a second time.
        this.target = null;

        target.title = null;
        target.searchField = null;
        target.searchClose = null;
        target.recycler = null;

        super.unbind();
    }
}
