/*
 * Base holder for passive share cards in a staggered grid. It wires click listeners on the title,
 * message icon, heart icon, profile area and delete icon, and fills the shared parts of a card
 * from a RecordItem. Subclasses call bindCommon from their own bind; it stores the item and sets
 * margins, counts, title, author, group text, photo, delete visibility and relative date.
 * updateCounts reads the stored item, so it works only after bindCommon has run. A debounced
 * subject forwards the values pushed into it to a DispatchingCallback on the main thread.
 */
package com.mivetor.app.view.share.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.items.Item;
import app.items.RecordItem;
import app.util.DateFormatter;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.share.ShareListener;
import com.mivetor.app.view.views.other.DispatchingCallback;

import java.util.concurrent.TimeUnit;

import listeners.ShareClickListener;

import io.reactivex.subjects.PublishSubject;

public abstract class PassiveShareViewHolder extends BaseViewHolder {

    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.emptyUserImageText)
    TextView emptyUserImageText;
    @BindView(R.id.journeyTeamText1)
    TextView actionTitle;
    @BindView(R.id.journeyTeamMsgIcon)
    ImageView messageIcon;
    @BindView(R.id.journeyTeamMsgNumber)
    TextView messageNumber;
    @BindView(R.id.journeyTeamHeartIcon)
    ImageView heartIcon;
    @BindView(R.id.journeyTeamHeartNumber)
    TextView heartNumber;
    @BindView(R.id.journeyTeamPersonalPhoto)
    ImageView personalPhoto;
    @BindView(R.id.journeyTeamAuthor)
    TextView nameAndLastName;
    @BindView(R.id.postDate)
    TextView postDate;
    @BindView(R.id.journeyProfileLayout)
    LinearLayout profileLayout;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.journeyTeamDelete)
    ImageView journeyTeamDelete;
    /**
     * Kept as a field, unlike the other listeners, so subclasses can attach the same title action
     * to their own views.
     */
    public final ShareClickListener titleClickListener;
    /**
     * Only the last of a burst of values spaced less than 300 ms apart is passed on, 300 ms after
     * the burst ends.
     */
    public final PublishSubject clickSubject = PublishSubject.create();
    /**
     * Set by bindCommon and null before the first bind.
     */
    public RecordItem item;
    /**
     * Both margins are pixel sizes read once from dimension resources and truncated to int by the
     * cast.
     */
    public final int defaultMargin;
    public final int halfMargin;

    public PassiveShareViewHolder(final View view, ShareListener listener) {
        super(view);
        // Each clickable view gets its own ShareClickListener with a distinct integer code that
        // tells the listeners apart: title 0, heart 1, message 2, profile 3, delete 4.
        titleClickListener = new ShareClickListener(this, listener, 0);
        ShareClickListener onMessageClicked = new ShareClickListener(this, listener, 2);
        ShareClickListener onHeartClicked = new ShareClickListener(this, listener, 1);

        messageIcon.setOnClickListener(onMessageClicked);
        heartIcon.setOnClickListener(onHeartClicked);
        actionTitle.setOnClickListener(titleClickListener);
        profileLayout.setOnClickListener(new ShareClickListener(this, listener, 3));
        journeyTeamDelete.setOnClickListener(new ShareClickListener(this, listener, 4));

        defaultMargin = (int) context.getResources().getDimension(R.dimen.margin_default);
        halfMargin = (int) context.getResources().getDimension(R.dimen.margin_half);

        // debounce emits on a computation scheduler, so observeOn moves delivery back to the main
        // thread before the callback touches anything.
        clickSubject.debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DispatchingCallback(this, 1, listener));
    }

    public void bindCommon(Item listItem) {
        item = (RecordItem) listItem;
        // The cast requires the card's layout params to come from a StaggeredGridLayoutManager,
        // and the margins are changed in place on that object.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) mainLayout.getLayoutParams();
        // Archived items get the wider margin on the left and others get it on the right. With
        // default 16 and half 8, archived gives (16, 8, 8, 8) and others (8, 8, 16, 8) in left,
        // top, right, bottom order.
        if (item.archived) {
            params.setMargins(defaultMargin, halfMargin, halfMargin, halfMargin);
        } else {
            params.setMargins(halfMargin, halfMargin, defaultMargin, halfMargin);
        }

        updateCounts();

        // The title reads "<journey_session_number formatted with count> - <summary>".
        actionTitle.setText(String.format("%s - %s", context.getString(R.string.journey_session_number, item.count), item.summary));

        actionTitle.setVisibility(actionTitle != null ? View.VISIBLE : View.GONE);
        nameAndLastName.setText(item.tag);
        emptyUserImageText.setText(item.group);
        // A non-empty category is loaded through Glide as the photo source, center-cropped.
        if (!TextUtils.isEmpty(item.category))
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(item.category).centerCrop()).into(personalPhoto);
        else {
            // Otherwise the Glide request for this view is cleared and the drawable removed, so a
            // recycled holder does not keep the previous item's photo.
            com.bumptech.glide.Glide.with(context).clear(personalPhoto);
            personalPhoto.setImageDrawable(null);
        }

        // The delete icon shows only for hidden items. Both branches set visibility, so a recycled
        // holder is reset.
        journeyTeamDelete.setVisibility(item.hidden ? View.VISIBLE : View.GONE);
        postDate.setText(DateFormatter.formatRelativeDate(item.createdAt, context));
    }

    /**
     * Needs item to be set by bindCommon. Refreshes the counts and the heart without rebinding the
     * rest of the card.
     */
    public final void updateCounts() {
        // The message count shows item.priority and the heart count shows item.level.
        messageNumber.setText(String.valueOf(item.priority));
        heartNumber.setText(String.valueOf(item.level));
        // Filled heart when item.flagged, outline heart otherwise. Setting both cases resets
        // recycled views.
        if (item.flagged) heartIcon.setImageResource(R.drawable.ic_heart_filled);

        else heartIcon.setImageResource(R.drawable.ic_heart);
    }
}
