package com.mivetor.app.view.share.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch.CallbackDispatcher;
import app.items.Item;
import app.items.RecordItem;
import app.util.DateFormatter;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.share.ShareListener;

import java.util.concurrent.TimeUnit;

import io.reactivex.subjects.PublishSubject;

/**
 * Base holder for active share cards: binds author, title, counts and photo from a RecordItem,
 * sends heart presses to the ShareListener and opens or closes the expand layout.
 */
public abstract class ActiveShareViewHolder extends BaseViewHolder {

    public static final int LAYOUT_RES = 0;
    @BindView(R.id.emptyUserImageText)
    TextView emptyUserImageText;
    @BindView(R.id.activeShareActiveTitle)
    TextView title;
    @BindView(R.id.activeShareActiveDesc)
    HtmlTextView subtitle;
    @BindView(R.id.postText)
    TextView postText;
    @BindView(R.id.activeSharePersonalPhoto)
    ImageView personalImage;
    @BindView(R.id.activeShareAuthor)
    TextView author;
    @BindView(R.id.activeShareTime)
    TextView time;
    @BindView(R.id.activeShareMsgIcon)
    ImageView messageIcon;
    @BindView(R.id.activeShareMsgNumber)
    TextView messageNumber;
    @BindView(R.id.activeShareHeartIcon)
    ImageView heartIcon;
    @BindView(R.id.activeShareHeartNumber)
    TextView heartNumber;
    @BindView(R.id.activeShareViewLikes)
    TextView activeShareViewLikes;
    @BindView(R.id.journeyProfileLayout)
    RelativeLayout profileLayout;
    @BindView(R.id.emptyCircle)
    ImageView expand;
    @BindView(R.id.expand_layout)
    RelativeLayout expandLayout;
    public final PublishSubject clickSubject = PublishSubject.create();
    public RecordItem item;

    public ActiveShareViewHolder(View view, ShareListener listener) {
        super(view);
        // Heart presses within 300 ms of each other collapse into one like toggle.
        heartIcon.setOnClickListener(v -> clickSubject.onNext(v));
        expand.setOnClickListener(v -> updateState(this, expandLayout.getVisibility() != View.VISIBLE));

        clickSubject.debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this, 28, listener));
    }

    /**
     * Opens the expand layout when expanded is true and closes it otherwise.
     */
    public static void updateState(ActiveShareViewHolder holder, boolean expanded) {
        holder.expandLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    /**
     * Must run before any other use of item, because it is where item is assigned; the cast fails
     * for any Item that is not a RecordItem.
     */
    public void bindBase(Item listItem) {
        item = (RecordItem) listItem;

        refreshLikes();

        title.setText(String.format("%s - %s", context.getString(R.string.journey_session_number, item.count), item.summary));
        subtitle.setHtml(item.detail);
        author.setText(item.tag);
        emptyUserImageText.setText(item.group);
        if (!TextUtils.isEmpty(item.category))
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(item.category).centerCrop()).into(personalImage);
        else {
            com.bumptech.glide.Glide.with(context).clear(personalImage);
            personalImage.setImageDrawable(null);
        }
        time.setText(DateFormatter.formatRelativeDate(item.createdAt, context));
    }

    /**
     * Reads item, so it must not be called before bindBase has set it.
     */
    public final void refreshLikes() {
        messageNumber.setText(String.valueOf(item.priority));
        heartNumber.setText(String.valueOf(item.level));
        if (item.flagged) heartIcon.setImageResource(R.drawable.ic_heart_filled);

        else heartIcon.setImageResource(R.drawable.ic_heart);
    }
}
