/*
 * Butter Knife binding for InternalLinkActivity. After the base class binds its own fields, the
 * constructor finds each required view by id in the given root, casts it to the field's type and
 * stores it on the activity. unbind sets the same fields to null and then lets the base class
 * clear its own. A lookup throws when an id is missing or the view has the wrong type, and a
 * second unbind throws IllegalStateException because target is already null.
 */
package com.mivetor.app.view.actions.internallink;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.BaseActionActivity_ViewBinding;

public class InternalLinkActivity_ViewBinding extends BaseActionActivity_ViewBinding {
    /**
     * Set only between construction and unbind; null means the bindings have been cleared.
     */
    public InternalLinkActivity target;

    public InternalLinkActivity_ViewBinding(InternalLinkActivity internalLinkActivity, View view) {
        super(internalLinkActivity, view);
        this.target = internalLinkActivity;
        // The quoted string names the field in the error message when the view is missing.
        internalLinkActivity.webView = (WebView) Utils.findRequiredViewAsType(view, R.id.linkWebView, "field 'webView'", WebView.class);
        internalLinkActivity.pdfRecView = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.pdfRecView, "field 'pdfRecView'", RecyclerView.class);
        internalLinkActivity.title = (TextView) Utils.findRequiredViewAsType(view, R.id.linkTitle, "field 'title'", TextView.class);
        internalLinkActivity.linkSubtitle = (TextView) Utils.findRequiredViewAsType(view, R.id.linkSubtitle, "field 'linkSubtitle'", TextView.class);
        internalLinkActivity.open = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.link_open, "field 'open'", RelativeLayout.class);
        internalLinkActivity.loadingProgress = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.loadingProgress, "field 'loadingProgress'", RelativeLayout.class);
        internalLinkActivity.pageCount = (TextView) Utils.findRequiredViewAsType(view, R.id.pageCount, "field 'pageCount'", TextView.class);
        // Bound as a plain View with no cast.
        internalLinkActivity.spacer = Utils.findRequiredView(view, R.id.spacer, "field 'spacer'");
    }

    @Override // BaseActionActivity_ViewBinding, butterknife.Unbinder
    public final void unbind() {
        InternalLinkActivity internalLinkActivity = this.target;
        if (internalLinkActivity != null) {
            this.target = null;
            internalLinkActivity.webView = null;
            internalLinkActivity.pdfRecView = null;
            internalLinkActivity.title = null;
            internalLinkActivity.linkSubtitle = null;
            internalLinkActivity.open = null;
            internalLinkActivity.loadingProgress = null;
            internalLinkActivity.pageCount = null;
            internalLinkActivity.spacer = null;
            // The base class fields are cleared after this class's own fields.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
