/*
 * Fills the view fields shared by all active share rows (texts, author, time, counts, icons and
 * expand controls) by looking each one up by id in the row view. The target's fields are
 * package-private, so this class must stay in the holder's package. unbind clears every field and
 * the stored target, and a second call throws, so a binding can be released only once. Subclasses
 * call this constructor first and this unbind last.
 */
package com.mivetor.app.view.share.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

public class ActiveShareViewHolder_ViewBinding implements Unbinder {
    /**
     * Also serves as the cleared flag: it becomes null after unbind.
     */
    public ActiveShareViewHolder target;

    public ActiveShareViewHolder_ViewBinding(ActiveShareViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so
        // every active row layout must contain all fifteen of these ids.
        target.emptyUserImageText = Utils.findRequiredViewAsType(source, R.id.emptyUserImageText, "field 'emptyUserImageText'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.activeShareActiveTitle, "field 'title'", TextView.class);
        // subtitle must be an HtmlTextView, not just any TextView.
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.activeShareActiveDesc, "field 'subtitle'", HtmlTextView.class);
        target.postText = Utils.findRequiredViewAsType(source, R.id.postText, "field 'postText'", TextView.class);
        target.personalImage = Utils.findRequiredViewAsType(source, R.id.activeSharePersonalPhoto, "field 'personalImage'", ImageView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.activeShareAuthor, "field 'author'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.activeShareTime, "field 'time'", TextView.class);
        target.messageIcon = Utils.findRequiredViewAsType(source, R.id.activeShareMsgIcon, "field 'messageIcon'", ImageView.class);
        target.messageNumber = Utils.findRequiredViewAsType(source, R.id.activeShareMsgNumber, "field 'messageNumber'", TextView.class);
        target.heartIcon = Utils.findRequiredViewAsType(source, R.id.activeShareHeartIcon, "field 'heartIcon'", ImageView.class);
        target.heartNumber = Utils.findRequiredViewAsType(source, R.id.activeShareHeartNumber, "field 'heartNumber'", TextView.class);
        target.activeShareViewLikes = Utils.findRequiredViewAsType(source, R.id.activeShareViewLikes, "field 'activeShareViewLikes'", TextView.class);
        target.profileLayout = Utils.findRequiredViewAsType(source, R.id.journeyProfileLayout, "field 'profileLayout'", RelativeLayout.class);
        // The expand field comes from the emptyCircle id, not from an id named expand.
        target.expand = Utils.findRequiredViewAsType(source, R.id.emptyCircle, "field 'expand'", ImageView.class);
        target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ActiveShareViewHolder target = this.target;
        // The target is dropped before the fields are nulled, so this check trips on any later
        // unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released even if the holder object is still alive.
        target.emptyUserImageText = null;
        target.title = null;
        target.subtitle = null;
        target.postText = null;
        target.personalImage = null;
        target.author = null;
        target.time = null;
        target.messageIcon = null;
        target.messageNumber = null;
        target.heartIcon = null;
        target.heartNumber = null;
        target.activeShareViewLikes = null;
        target.profileLayout = null;
        target.expand = null;
        target.expandLayout = null;
    }
}
