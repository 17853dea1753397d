/*
 * Shows one completed session action as a list row: a background and circle icon chosen by kind, a
 * kind-specific description, a duration line and, for editable items, like and comment counts with
 * their icons. The constructor wires click listeners once per holder, while bind runs again on
 * each recycle. bind sets each view it touches from the inherited item, so a recycled row does not
 * keep an earlier item's values. The description and circle are picked by matching item.kind
 * against the strings qa, upload and word_puzzle.
 */
package com.mivetor.app.view.session.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.CourseTag;
import com.mivetor.app.view.session.SessionActionListener;

import app.session.SessionHelpers;
import app.session4.CompletedActionClickListener;
import app.util.LinkifyHtml;
import app.util.LocaleUtils;
import app.util.StringUtils;
import app.util.ViewAnimations;

import content.Block;

import java.util.Locale;

public class CompletedActionViewHolder extends BaseSessionActionViewHolder {

    /**
     * Base of the click indices passed to CompletedActionClickListener: 0 for the title, 1 for the
     * description, 2 for the social controls.
     */
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.initialSessionItemAction)
    TextView action;
    @BindView(R.id.initialSessionItemTitle)
    TextView title;
    @BindView(R.id.initialSessionActionCompletedCircle)
    ImageView circleButton;
    @BindView(R.id.initialSessionItemDescription)
    TextView actionDescription;
    @BindView(R.id.initialSessionActionCompletedMsgNumber)
    TextView messageNumber;
    @BindView(R.id.initialSessionActionCompletedMsgIcon)
    ImageView messageIcon;
    @BindView(R.id.initialSessionActionCompletedHeartNumber)
    TextView heartNumber;
    @BindView(R.id.initialSessionActionCompletedHeartIcon)
    ImageView heartIcon;
    @BindView(R.id.activityIdentifier)
    TextView activityIdentifier;
    @BindView(R.id.initialSessionActionBackground)
    LinearLayout initialSessionActionBackground;
    @BindView(R.id.initialSessionItemTime)
    TextView time;
    @BindView(R.id.socialButtonsLayout)
    RelativeLayout socialButtonsLayout;

    public CompletedActionViewHolder(View view, SessionActionListener listener) {
        super(view, listener);
        title.setOnClickListener(new CompletedActionClickListener(this, listener, DEFAULT_INDEX));
        actionDescription.setOnClickListener(new CompletedActionClickListener(this, listener, DEFAULT_INDEX + 1));

        // One shared listener for the comment and like controls
        CompletedActionClickListener completedActionClickListener = new CompletedActionClickListener(this, listener, DEFAULT_INDEX + 2);
        // All four social controls share this one listener instance, so a tap on any of them
        // reports index 2.
        messageNumber.setOnClickListener(completedActionClickListener);
        heartNumber.setOnClickListener(completedActionClickListener);
        messageIcon.setOnClickListener(completedActionClickListener);
        heartIcon.setOnClickListener(completedActionClickListener);

    }

    @Override
    public final void bind(final Block model) {
        // Must run first: every later step reads the inherited item field, not model.
        super.bindAction(model);
        // Non-editable items hide the whole social row with GONE, so it takes no space, and their
        // counts and icons are left as they were.
        if (item.editable) {
            socialButtonsLayout.setVisibility(View.VISIBLE);
            // heartNumber shows item.maxLength and messageNumber shows item.position, each as a
            // decimal string.
            heartNumber.setText(String.valueOf(item.maxLength));
            messageNumber.setText(String.valueOf(item.position));
            // optional picks the filled heart; required picks the outline comment icon, and its
            // absence the filled one.
            if (item.optional) {
                heartIcon.setImageResource(R.drawable.ic_heart_filled);
            } else {
                heartIcon.setImageResource(R.drawable.ic_heart);
            }
            if (item.required) {
                messageIcon.setImageResource(R.drawable.ic_comment);
            } else {
                messageIcon.setImageResource(R.drawable.ic_comment_filled);
            }
        } else {
            socialButtonsLayout.setVisibility(View.GONE);
        }
        action.setText(LocaleUtils.lookupUserAction(context, item.extra));
        title.setText(item.detail);
        int colorRes = ViewAnimations.actionColorRes(item.kind);
        initialSessionActionBackground.setBackgroundResource(colorRes);
        // Locale.US keeps the number in ASCII digits whatever the device locale, while the word
        // comes from the R.plurals.minutes form chosen for the same count; for index 3 the text is
        // "3 " followed by that plural form for 3.
        time.setText(String.format(Locale.US, "%1$d %2$s",
                item.index,
                context.getResources().getQuantityString(R.plurals.minutes, item.index)));
        // Kinds other than these three get an empty actionDescription, so a recycled holder does
        // not keep text from an earlier item.
        switch (item.kind) {
            case "qa":
                // A non-empty sourceId is converted for display and takes precedence over
                // item.text; both paths set the text through LinkifyHtml.setTextWithLinks.
                if (!TextUtils.isEmpty(item.sourceId)) {
                    LinkifyHtml.setTextWithLinks(actionDescription, StringUtils.toDisplayText(context, item.sourceId));
                } else {
                    LinkifyHtml.setTextWithLinks(actionDescription, item.text);
                }
                break;
            case "upload":
                // For uploads the description is the file name resolved from sourceId, converted
                // for display.
                LinkifyHtml.setTextWithLinks(actionDescription, StringUtils.toDisplayText(context, SessionHelpers.resolveFileName(context, item.sourceId)));
                break;
            case "word_puzzle":
                // A failed puzzle shows no text; a solved one formats wordCount into the success
                // string, so a count of 4 fills that string's argument with 4.
                if (item.failed)
                    actionDescription.setText("");
                else
                    actionDescription.setText(context.getString(R.string.action_word_puzzle_success_placeholder, item.wordCount));
                break;
            default:
                actionDescription.setText("");
                break;
        }
        // Any viewState other than CourseTag.NONE shows the label; its text is set from labelRes
        // in both cases.
        if (activityIdentifier != null) {
            activityIdentifier.setVisibility(item.viewState != CourseTag.NONE ? View.VISIBLE : View.GONE);
            activityIdentifier.setText(item.viewState.labelRes);
        }
        // Any kind without a case here, including unknown ones, gets the external circle drawable.
        switch (item.kind) {
            case "upload":
                circleButton.setBackgroundResource(R.drawable.circle_content_type_upload);
                break;
            case "qa":
                circleButton.setBackgroundResource(R.drawable.circle_content_type_qa);
                break;
            case "word_puzzle":
                circleButton.setBackgroundResource(R.drawable.circle_content_type_puzzle);
                break;
            default:
                circleButton.setBackgroundResource(R.drawable.circle_content_type_external);
                break;
        }
    }
}
