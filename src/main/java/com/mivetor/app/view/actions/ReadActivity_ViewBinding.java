/*
 * Looks up ReadActivity's four extra views by id after the base binding has bound the shared ones,
 * and clears them again on unbind.
 */
package com.mivetor.app.view.actions;

import android.view.View;

import butterknife.internal.Utils;

import com.mivetor.app.R;

/** Binds the views of ReadActivity on top of the bindings of its base class. */
public class ReadActivity_ViewBinding extends com.mivetor.app.view.actions.BaseActionActivity_ViewBinding {
    public ReadActivity target;

    public ReadActivity_ViewBinding(ReadActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from source or if the view has another
        // type; the quoted field name goes into that error.
        target.playTextToSpeech = Utils.findRequiredViewAsType(source, R.id.playTextToSpeech, "field 'playTextToSpeech'", android.widget.ImageView.class);
        target.containerTitle = Utils.findRequiredViewAsType(source, R.id.readContainerTitle, "field 'containerTitle'", com.mivetor.app.utils.html.HtmlTextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.linkTitle, "field 'title'", android.widget.TextView.class);
        target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView2'", android.widget.ScrollView.class);
    }

    @Override
    public void unbind() {
        ReadActivity target = this.target;
        if (target == null) {
            // A second unbind fails here, because the target is nulled just below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.playTextToSpeech = null;
        target.containerTitle = null;
        target.title = null;
        target.scrollView2 = null;
        // This class's own fields are cleared before the base class clears its shared ones.
        super.unbind();
    }
}
