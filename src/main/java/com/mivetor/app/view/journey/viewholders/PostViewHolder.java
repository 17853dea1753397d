/*
 * Abstract base for journey post cards. The constructor attaches PostActionListener instances that
 * carry action codes 0 to 4 to the card's views. It also feeds clickSubject through a 300 ms
 * debounce into a CallbackDispatcher with code 22 on the main thread. bindPost casts the entry to
 * TaskEntry, stores it in post, then fills the counts, author name, avatar, delete button, title
 * and relative date. updateCounts reads post, so it works only after bindPost has assigned it, and
 * subclasses call bindPost from their own bind.
 */
package com.mivetor.app.view.journey.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.journey.JourneyCallbacks;

import app.dispatch.CallbackDispatcher;

import app.view.entries.BaseEntry;
import app.view.entries.TaskEntry;

import java.util.concurrent.TimeUnit;

import app.journey.ui.PostActionListener;

import app.util.DateFormatter;

public abstract class PostViewHolder extends BaseViewHolder {
  public static final int VIEW_TYPE = 0;

  /**
   * Kept as a field, unlike the other listeners, so it stays reachable after construction.
   */
  public final PostActionListener textClickListener;
  /**
   * Emissions pass through the debounce set up in the constructor, so a burst collapses into the
   * last value once 300 ms pass with nothing new.
   */
  public final io.reactivex.subjects.PublishSubject clickSubject = io.reactivex.subjects.PublishSubject.create();

  /**
   * Entry last bound. It is null until bindPost runs, so updateCounts must not be called before
   * then.
   */
  public TaskEntry post;
  @BindView(R.id.journeyTeamDelete)
  ImageView delete;
  @BindView(R.id.journeyTeamHeartNumber)
  TextView heartNumber;
  @BindView(R.id.journeyTeamAuthor)
  TextView nameAndLastName;
    @BindView(R.id.postDate)
    TextView postDate;
    public PostViewHolder(View view, JourneyCallbacks callbacks) {
        // The view fields used below must already be bound when super returns, or these
        // setOnClickListener calls fail on null fields.
        super(view);
        // One instance serves both the count text and the icon, so tapping either reports action
        // 0. The heart pair does the same with action 1.
        PostActionListener messageClickListener = new PostActionListener(this, callbacks, 0);
        PostActionListener heartClickListener = new PostActionListener(this, callbacks, 1);
        textClickListener = new PostActionListener(this, callbacks, 2);
        messageNumber.setOnClickListener(messageClickListener);
        heartNumber.setOnClickListener(heartClickListener);
        messageIcon.setOnClickListener(messageClickListener);
        heartIcon.setOnClickListener(heartClickListener);
        actionTitle.setOnClickListener(textClickListener);
        description.setOnClickListener(textClickListener);
        // debounce waits 300 ms of quiet before emitting, so a double tap produces one dispatch,
        // and observeOn delivers it on the main thread because the debounce timer runs off it.
        clickSubject
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new CallbackDispatcher(this, 22, callbacks));
        profileLayout.setOnClickListener(new PostActionListener(this, callbacks, 3));
        delete.setOnClickListener(new PostActionListener(this, callbacks, 4));
    }

    /**
     * Rewrites the comment and heart icons and counts from post alone, so it can run again after
     * the counts change without a full rebind.
     */
    public final void updateCounts() {
        // visible selects the outline comment icon and its absence the filled one.
        if (post.visible) {
            messageIcon.setImageResource(R.drawable.ic_comment);
        } else {
            messageIcon.setImageResource(R.drawable.ic_comment_filled);
        }
        // priority is shown as the comment count and level as the heart count, for example a level
        // of 12 shows "12".
        messageNumber.setText(String.valueOf(post.priority));
        heartNumber.setText(String.valueOf(post.level));
        // flagged selects the filled heart.
        if (post.flagged) {
            heartIcon.setImageResource(R.drawable.ic_heart_filled);
        } else {
            heartIcon.setImageResource(R.drawable.ic_heart);
        }
    }

    @BindView(R.id.journeyTeamText1)
    TextView actionTitle;
    @BindView(R.id.emptyUserImageText)
    TextView emptyUserImageText;
    @BindView(R.id.journeyTeamDescription)
    TextView description;
    @BindView(R.id.journeyTeamMsgIcon)
    ImageView messageIcon;
    @BindView(R.id.journeyTeamMsgNumber)
    TextView messageNumber;
    @BindView(R.id.journeyTeamHeartIcon)
    ImageView heartIcon;
    @BindView(R.id.journeyTeamPersonalPhoto)
    ImageView personalPhoto;
    @BindView(R.id.journeyProfileLayout)
    LinearLayout profileLayout;

    public void bindPost(BaseEntry bindingItem) {
        this.post = (TaskEntry) bindingItem;

        updateCounts();

        nameAndLastName.setText(post.lastName);

        // A null or empty ownerName shows "U" in the placeholder text.
        if (!TextUtils.isEmpty(post.ownerName)) {
            emptyUserImageText.setText(post.ownerName);
        } else {
            emptyUserImageText.setText("U");
        }
        if (!TextUtils.isEmpty(post.firstName)) {
            // firstName is passed to Glide as the avatar's image source.
            Glide.with(context).load(post.firstName).into(personalPhoto);
        } else {
            // Clearing cancels any load still pending for this view, and nulling the drawable
            // stops a recycled card from showing the previous post's photo.
            Glide.with(context).clear(personalPhoto);
            personalPhoto.setImageDrawable(null);
        }

        // The delete button is shown when the post is archived or pinned and hidden only when
        // neither is set.
        if(!post.archived && !post.pinned){
            delete.setVisibility(View.GONE);
        }
        else{
            delete.setVisibility(View.VISIBLE);
        }
        // A null startDate hides the title entirely, and endDate is not shown.
        if(post.startDate == null){
            actionTitle.setVisibility(View.GONE);
        }else {
            actionTitle.setVisibility(View.VISIBLE);
            // Builds "<session text> - <endDate>" from the session string formatted with status.
            actionTitle.setText(String.format("%s - %s",context.getString(R.string.journey_session_number, post.status),post.endDate));
            // When enabled is set, the text just set is replaced by endDate alone.
            if(post.enabled){
                actionTitle.setText(post.endDate);
            }
        }

        // Date text is rebuilt on every bind from createdAt.
        postDate.setText(DateFormatter.formatRelativeDate(post.createdAt,context));
    }
}
