/*
 * Renders the session header row: title, session number or hosted-on line, greeting, a collapsible
 * HTML description, an optional image with a zoom preload, message and notes controls, and a
 * delete-answers control. bind fills these from a TemplateBlock, while toggleDescription switches
 * the description between expanded and collapsed and keeps the collapsed and expanded flags
 * opposite. Both paths post an ExpandCollapseRunnable to the description view, with 1 after a
 * toggle and 0 from bind. bind casts the listener to SessionFragment and its activity to
 * MainActivity, and the toggle casts a non-null listener the same way.
 */
package com.mivetor.app.view.session.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.utils.glide.AuthenticatedGlideUrl;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.profile.ActionClickListener;
import com.mivetor.app.view.session.RatingChangeListener;
import com.mivetor.app.view.session.SessionActionListener;
import com.mivetor.app.view.session.SessionFragment;

import app.session4.HeaderClickListener;
import app.util.FileUtils;
import app.util.StringUtils;

import content.TemplateBlock;

import java.io.File;

import selection.SelectionCallback;

public class HeaderViewHolder extends BaseViewHolder {
    /**
     * Base of the click indices given to HeaderClickListener: 0 for the messages counter, 1 for
     * its icon, 2 for notes.
     */
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_VALUE = 0;
    public final SessionActionListener listener;
    @BindView(R.id.initialSessionText)
    public HtmlTextView text;
    @BindView(R.id.initialSessionNumber)
    TextView sessionNumber;
    @BindView(R.id.initialSessionTitle)
    TextView title;
    /**
     * collapsed and expanded start opposite and toggleDescription always changes them together;
     * bind reads expanded to decide whether to post the runnable.
     */
    public boolean collapsed = true;
    public boolean expanded = false;
    @BindView(R.id.greetingsText)
    HtmlTextView greetingsText;
    @BindView(R.id.initialSessionMessages)
    TextView messages;
    @BindView(R.id.initialSessionConversationIcon)
    ImageView messagesImage;
    @BindView(R.id.initialSessionMoreImage)
    ImageView moreImage;
    @BindView(R.id.initialSessionNotes)
    TextView notes;
    @BindView(R.id.initialSessionPhoto)
    ImageView sessionImage;
    @BindView(R.id.more_less_layout)
    RelativeLayout more_less_layout;
    @BindView(R.id.tv_more_less)
    TextView tv_more_less;
    /**
     * Caption of the last bound block; bind compares the next caption with it to spot a rebind
     * with the same caption.
     */
    public String lastSessionKey;
    @BindView(R.id.progressBarForImage)
    RelativeLayout progressBar;
    @BindView(R.id.initialSessionPhotoLayout)
    RelativeLayout sessionImageLayout;
    @BindView(R.id.zoomIndicator)
    RelativeLayout zoomIndicator;
    @BindView(R.id.collapsedOverlay)
    ImageView collapsedOverlay;
    @BindView(R.id.playVideo)
    ImageView playVideo;
    @BindView(R.id.initialSessionDeleteAnswers)
    TextView deleteAnswers;

    public HeaderViewHolder(View view, SessionActionListener listener) {
        super(view);
        this.listener = listener;
        messages.setOnClickListener(new HeaderClickListener(listener, DEFAULT_INDEX));
        messagesImage.setOnClickListener(new HeaderClickListener(listener, DEFAULT_INDEX + 1));
        notes.setOnClickListener(new HeaderClickListener(listener, DEFAULT_INDEX + 2));
    }

    /**
     * Expanding lifts the line limit and ellipsis, turns the arrow to 180 degrees and hides the
     * overlay; collapsing restores the line count from
     * R.integer.session_header_description_max_lines_collapsed with an end ellipsis.
     */
    public static void toggleDescription(HeaderViewHolder dis, View v) {
        // Taps on links inside the description do not toggle it
        if (v.getTag() != null && v.getTag().equals("linked")) {
            return;
        }
        if (dis.collapsed) {
            dis.expanded = true;
            dis.text.setMaxLines(Integer.MAX_VALUE);
            dis.text.setEllipsize(null);
            dis.collapsed = false;
            dis.moreImage.setRotation(180F);
            dis.tv_more_less.setText(R.string.session_description_collapse);
            // Expanding also calls subscribeToUserState, which needs the listener to be a
            // SessionFragment or the cast throws; a null listener skips the call.
            if (dis.listener != null) {
                ((SessionFragment) dis.listener).subscribeToUserState();
            }
            dis.collapsedOverlay.setVisibility(View.GONE);
        } else {
            dis.expanded = false;
            dis.text.setMaxLines(dis.context.getResources().getInteger(R.integer.session_header_description_max_lines_collapsed));
            dis.text.setEllipsize(TextUtils.TruncateAt.END);
            dis.collapsed = true;
            dis.moreImage.setRotation(0);
            dis.tv_more_less.setText(R.string.session_description_expand);
            dis.collapsedOverlay.setVisibility(View.VISIBLE);
        }
        // Once expanded, the more/less bar is shown and enabled; on collapse it only gets a 200 ms
        // fade from full to zero alpha, and its visibility is not changed here.
        if (!dis.collapsed) {
            dis.more_less_layout.setVisibility(View.VISIBLE);
            dis.more_less_layout.setEnabled(true);
        } else {
            AlphaAnimation anim = new AlphaAnimation(1.0F, 0F);
            anim.setDuration(200L);
            dis.more_less_layout.startAnimation(anim);
        }
        // Posting queues the runnable on the view's message queue, so it runs after this method
        // returns rather than in the middle of it.
        dis.text.post(new ExpandCollapseRunnable(dis, 1));
    }

    @Override
    public final void bind(final Object model) {
        TemplateBlock b = (TemplateBlock) model;
        text.setCustomSelectionActionModeCallback(new SelectionCallback(text,
                new RatingChangeListener(1, this), b.showSubtitle));
        title.setText(b.salutation);
        // showFooter replaces the session number with the hosted-on string; otherwise count is
        // formatted into session_number, so a count of 4 fills that string with 4.
        sessionNumber.setText(b.showFooter ? context.getString(R.string.scorm_hosted_on_mivetor) :
                context.getString(R.string.session_number, b.count));
        // INVISIBLE keeps the greeting's space in the layout when showTitle is set, unlike GONE.
        greetingsText.setVisibility(b.showTitle ? View.INVISIBLE : View.VISIBLE);
        greetingsText.setHtml(context.getString(R.string.greeting_format, b.template));
        text.setHtml(b.name);
        text.setVerticalScrollBarEnabled(false);
        text.setHorizontallyScrolling(false);
        text.highlightTerms(b.items);
        String key = b.caption;
        // reset is true only when the description is expanded and the caption is empty or
        // unchanged: expanded with caption "a" bound again as "a" skips the post, while a new
        // caption or a collapsed description posts the runnable with 0.
        boolean reset = expanded && (TextUtils.isEmpty(key) || key.equals(lastSessionKey));
        lastSessionKey = key;
        if (!reset) {
            text.post(new ExpandCollapseRunnable(this, 0));
        }
        String header = b.header;
        String footer = b.footer;
        // A local copy replaces header only when both names are set and the internal file named by
        // footer exists and is non-empty; otherwise header keeps its value.
        if (!TextUtils.isEmpty(footer) && !TextUtils.isEmpty(header)) {
            File file = FileUtils.getInternalFile(context, footer);
            if (file.exists() && file.length() > 0) {
                header = file.getAbsolutePath();
            }
        }
        String sessionPhoto = b.iconName;
        String cardImage = b.tag;
        // Same substitution for the photo: a non-empty internal file named by tag replaces
        // iconName.
        if (!TextUtils.isEmpty(cardImage) && !TextUtils.isEmpty(sessionPhoto)) {
            File file = FileUtils.getInternalFile(context, cardImage);
            if (file.exists() && file.length() > 0) {
                sessionPhoto = file.getAbsolutePath();
            }
        }
        // header takes precedence over the photo, and a non-empty header alone sets isScorm for
        // the load listener and the click handler.
        String imageUrl = !TextUtils.isEmpty(header) ? header : sessionPhoto;
        final boolean isScorm = !TextUtils.isEmpty(header);
        // Network URLs are loaded through AuthenticatedGlideUrl with a key from
        // StringUtils.joinKey of title and subtitle; file paths go to Glide as plain strings. The
        // progress layout is made visible before the request starts.
        if (!TextUtils.isEmpty(imageUrl)) {
            this.sessionImageLayout.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.VISIBLE);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context)
                    .load(URLUtil.isNetworkUrl(imageUrl) ? new AuthenticatedGlideUrl(imageUrl, StringUtils.joinKey(b.title, b.subtitle)) : imageUrl)
                    .centerCrop())
                    .listener(new HeaderImageLoadListener(this, isScorm))
                    .into(sessionImage);

            // Preload the same image into the activity's zoom overlay
            Fragment fragment = (SessionFragment) listener;
            // These casts require the listener to be a SessionFragment whose activity is a
            // MainActivity, or they throw.
            BaseActivity activity = (MainActivity) fragment.getActivity();
            Context fragmentContext = fragment.requireContext();
            com.bumptech.glide.Glide.with(fragmentContext).load(imageUrl).into(activity.imageViewZoomedImage);

            sessionImage.setOnClickListener(new MediaClickListener(this, isScorm, imageUrl, b));
        } else {
            this.sessionImageLayout.setVisibility(View.GONE);
        }

        int messageCount = b.offset;
        // Any non-zero offset, negative included, shows the counter and its icon with that number;
        // zero hides both.
        if (messageCount != 0) {
            messagesImage.setVisibility(View.VISIBLE);
            messages.setVisibility(View.VISIBLE);
            messages.setText(String.valueOf(messageCount));
        } else {
            messagesImage.setVisibility(View.GONE);
            messages.setVisibility(View.GONE);
        }
        // notes is hidden when showCaption is set; deleteAnswers is shown only when showTag is
        // set, but its ActionClickListener with code 10 is attached either way.
        notes.setVisibility(b.showCaption ? View.GONE : View.VISIBLE);
        deleteAnswers.setVisibility(b.showTag ? View.VISIBLE : View.GONE);
        deleteAnswers.setOnClickListener(new ActionClickListener(this, 10, b));
    }
}
