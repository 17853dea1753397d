/*
 * Fills a session action row with the action label, title, duration in minutes and kind colour,
 * shows a course tag when there is one, and lays a live blur view over pinned items. It relies on
 * bindAction having set this.item first.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.CourseTag;
import com.mivetor.app.view.session.SessionActionListener;
import com.mivetor.app.view.views.other.RealtimeBlurView;

import java.util.Locale;

import content.Block;
import app.util.LocaleUtils;
import app.util.ViewAnimations;

public class BlurredActionViewHolder extends BaseSessionActionViewHolder {
    @BindView(R.id.initialSessionItemTitle) TextView title;
    /**
     * This TextView hides the inherited action field of the base class, so inside this class
     * action names the label view.
     */
    @BindView(R.id.initialSessionItemAction) TextView action;
    @BindView(R.id.initialSessionItemTime) TextView time;
    @BindView(R.id.initialSessionActionBackground) LinearLayout initialSessionActionBackground;
    @BindView(R.id.testBlur) RealtimeBlurView blurImage;

    public BlurredActionViewHolder(View itemView, SessionActionListener listener) {
        super(itemView, listener);
    }

    @Override public final void bind(Block item) {
        super.bindAction(item);

        action.setText(LocaleUtils.lookupUserAction(context, this.item.extra));
        title.setText(this.item.detail);
        // Locale.US keeps the number in Western digits, and the same count picks the plural form:
        // index 5 yields 5 followed by the minutes plural chosen for 5.
        time.setText(String.format(Locale.US, "%1$d %2$s", this.item.index, context.getResources().getQuantityString(R.plurals.minutes, this.item.index)));
        initialSessionActionBackground.setBackgroundResource(ViewAnimations.actionColorRes(this.item.kind));
        if (activityIdentifier != null) {
            // The view is hidden for CourseTag.NONE, but its text is still set from that tag's
            // labelRes.
            activityIdentifier.setVisibility(this.item.viewState == CourseTag.NONE ? View.GONE : View.VISIBLE);
            activityIdentifier.setText(this.item.viewState.labelRes);
        }
        blurImage.setVisibility(this.item.pinned ? View.VISIBLE : View.GONE);
    }
}
