/*
 * Binds the members screen's eight views on top of what BaseActivity_ViewBinding binds, and undoes
 * both on unbind.
 */
package com.mivetor.app.view.companymembers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class CompanyMembersActivity_ViewBinding extends BaseActivity_ViewBinding {
    public CompanyMembersActivity target;

    public CompanyMembersActivity_ViewBinding(CompanyMembersActivity target, View source) {
        // The base binding runs first, so base fields are set before these.
        super(target, source);

        this.target = target;

        // Each lookup throws if the layout lacks the id or the view's type differs.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mainScrollLayout, "field 'recyclerView'", RecyclerView.class);
        target.fastScroll = Utils.findRequiredViewAsType(source, R.id.fastscroll, "field 'fastScroll'", FastScroller.class);
        target.backArrow = Utils.findRequiredViewAsType(source, R.id.backArrow, "field 'backArrow'", ImageView.class);
        target.companyTitle = Utils.findRequiredViewAsType(source, R.id.companyTitle, "field 'companyTitle'", TextView.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", EditText.class);
        target.searchParent = Utils.findRequiredViewAsType(source, R.id.searchParent, "field 'searchParent'", RelativeLayout.class);
        target.sortImage = Utils.findRequiredViewAsType(source, R.id.sortImage, "field 'sortImage'", ImageView.class);
        target.moreMenu = Utils.findRequiredViewAsType(source, R.id.moreMenu, "field 'moreMenu'", ImageView.class);
    }

    @Override
    public final void unbind() {
        CompanyMembersActivity target = this.target;
        // A repeated unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.fastScroll = null;
        target.backArrow = null;
        target.companyTitle = null;
        target.searchText = null;
        target.searchParent = null;
        target.sortImage = null;
        target.moreMenu = null;

        // The base unbind runs last, after this class's fields are nulled, which reverses the
        // constructor order.
        super.unbind();
    }
}
