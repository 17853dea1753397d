/*
 * Fills a country row holder's title and code text views from the row view by id, and unbind nulls
 * them again. A missing id makes the constructor throw, and a second unbind throws as well.
 */
package com.mivetor.app.view.misc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

/**
 * View Binding class used by Butterknife to bind views with view holder
 */
public class CountryCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CountryCodeAdapter.ViewHolder target;

    public CountryCodeAdapter$ViewHolder_ViewBinding(CountryCodeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'",
                TextView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'",
                TextView.class);
    }

    @Override
    public final void unbind() {
        CountryCodeAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.code = null;
    }
}
