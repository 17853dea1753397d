/*
 * Shows one session of a course as a row with a numbered title, a round image loaded through
 * Glide, an action count and a lock overlay. bind stores the SessionItem, and onClick reads it
 * later, so clicks act on the last bound item. Tapping a row opens that session only when it is
 * unlocked.
 */
package com.mivetor.app.view.main.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.utils.glide.AuthenticatedGlideUrl;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.main.CourseSessionsActivity;
import com.mivetor.app.view.main.CourseSessionListener;

import app.model.SessionItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

public class SessionItemViewHolder extends BaseViewHolder implements View.OnClickListener {
    public SessionItem item;

    public final CourseSessionListener listener;

    @BindView(R.id.sessionTitle)
    TextView sessionTitle;

    @BindView(R.id.sessionImage)
    CircleImageView sessionImage;
    @BindView(R.id.sessionImageCover)
    ImageView sessionImageCover;
    @BindView(R.id.sessionImageLocked)
    ImageView sessionImageLocked;

    @BindView(R.id.sessionActionCount)
    TextView sessionActionCount;

    @Override
    public final void onClick(View view) {
        // Clicks before the first bind, with no listener, or on a locked item do nothing; the
        // listener must be a CourseSessionsActivity or the cast throws.
        if (listener != null && item != null && !item.locked) {
            ((CourseSessionsActivity) listener).loadSessions(item.sessionId);
        }
    }

    @Override
    public final void bind(Object item) {
        this.item = (SessionItem) item;

        // Locale.US keeps the number in ASCII digits; position 3 and title "Intro" give "3.
        // Intro".
        sessionTitle.setText(
            String.format(
                Locale.US,
                "%1$d. %2$s",
                this.item.position,
                this.item.title
            )
        );

        String accessToken = this.item.accessToken;
        String sessionImageUrl = this.item.imageUrl;

        // An empty or null URL passes a null model, so Glide fetches nothing and the light gray
        // placeholder shows; otherwise the request carries the item's access token.
        Glide
            .with(context)
            .load(
               TextUtils.isEmpty(sessionImageUrl) ? null :
                    new AuthenticatedGlideUrl(sessionImageUrl, accessToken)
            )
            .placeholder(R.color.light_gray)
            .into(sessionImage);

        // actionCount is passed twice, once to choose the plural form and once as the number in
        // the text.
        sessionActionCount.setText(
            context
                .getResources()
                .getQuantityString(
                    R.plurals.num_of_actions,
                        this.item.actionCount,
                        this.item.actionCount
                )
        );

        // Cover and lock icon are shown or hidden together.
        sessionImageCover.setVisibility(this.item.locked ? View.VISIBLE : View.GONE);
        sessionImageLocked.setVisibility(this.item.locked ? View.VISIBLE : View.GONE);
    }

    public SessionItemViewHolder(View itemView, CourseSessionListener listener) {
        super(itemView);

        this.listener = listener;

        // The whole row is the click target, handled by onClick above.
        itemView.setOnClickListener(this);
    }
}
