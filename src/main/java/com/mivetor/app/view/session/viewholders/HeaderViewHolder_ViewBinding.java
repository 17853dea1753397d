/*
 * Connects the seventeen view fields of a HeaderViewHolder to views in the header layout and
 * releases them. Unlike the action-row bindings it implements Unbinder directly and has no parent
 * binding to call, matching HeaderViewHolder extending BaseViewHolder. Construction fails if any
 * id is missing or a view has the wrong class; unbind clears the fields once and throws on a
 * second call.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

public class HeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null afterwards marks the binding as cleared.
     */
    public HeaderViewHolder target;

    public HeaderViewHolder_ViewBinding(final HeaderViewHolder target, View source) {
        this.target = target;

        // text and greetingsText are looked up as HtmlTextView, so the layout must use that class
        // for both ids.
        target.text = Utils.findRequiredViewAsType(source, R.id.initialSessionText, "field 'text'", HtmlTextView.class);
        target.sessionNumber = Utils.findRequiredViewAsType(source, R.id.initialSessionNumber, "field 'sessionNumber'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.initialSessionTitle, "field 'title'", TextView.class);
        target.greetingsText = Utils.findRequiredViewAsType(source, R.id.greetingsText, "field 'greetingsText'", HtmlTextView.class);
        target.messages = Utils.findRequiredViewAsType(source, R.id.initialSessionMessages, "field 'messages'", TextView.class);
        target.messagesImage = Utils.findRequiredViewAsType(source, R.id.initialSessionConversationIcon, "field 'messagesImage'", ImageView.class);
        target.moreImage = Utils.findRequiredViewAsType(source, R.id.initialSessionMoreImage, "field 'moreImage'", ImageView.class);
        target.notes = Utils.findRequiredViewAsType(source, R.id.initialSessionNotes, "field 'notes'", TextView.class);
        target.sessionImage = Utils.findRequiredViewAsType(source, R.id.initialSessionPhoto, "field 'sessionImage'", ImageView.class);
        target.more_less_layout = Utils.findRequiredViewAsType(source, R.id.more_less_layout, "field 'more_less_layout'", RelativeLayout.class);
        target.tv_more_less = Utils.findRequiredViewAsType(source, R.id.tv_more_less, "field 'tv_more_less'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarForImage, "field 'progressBar'", RelativeLayout.class);
        target.sessionImageLayout = Utils.findRequiredViewAsType(source, R.id.initialSessionPhotoLayout, "field 'sessionImageLayout'", RelativeLayout.class);
        target.zoomIndicator = Utils.findRequiredViewAsType(source, R.id.zoomIndicator, "field 'zoomIndicator'", RelativeLayout.class);
        target.collapsedOverlay = Utils.findRequiredViewAsType(source, R.id.collapsedOverlay, "field 'collapsedOverlay'", ImageView.class);
        target.playVideo = Utils.findRequiredViewAsType(source, R.id.playVideo, "field 'playVideo'", ImageView.class);
        target.deleteAnswers = Utils.findRequiredViewAsType(source, R.id.initialSessionDeleteAnswers, "field 'deleteAnswers'", TextView.class);
    }

    @Override
    public final void unbind() {
        HeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, which are then nulled through the local copy.
        this.target = null;

        target.text = null;
        target.sessionNumber = null;
        target.title = null;
        target.greetingsText = null;
        target.messages = null;
        target.messagesImage = null;
        target.moreImage = null;
        target.notes = null;
        target.sessionImage = null;
        target.more_less_layout = null;
        target.tv_more_less = null;
        target.progressBar = null;
        target.sessionImageLayout = null;
        target.zoomIndicator = null;
        target.collapsedOverlay = null;
        target.playVideo = null;
        // No further unbind follows, since this binding has no parent binding.
        target.deleteAnswers = null;
    }
}
