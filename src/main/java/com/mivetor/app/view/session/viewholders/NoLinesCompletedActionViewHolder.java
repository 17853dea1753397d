/*
 * Fills a session row for a content block with its action label, title, colored background,
 * duration in minutes, an optional course tag and a circle icon chosen by content kind. The
 * constructor wires the title to an ActionClickListener. bindData calls super.bindAction with the
 * Block before reading item and context, which this class never assigns itself.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.CourseTag;
import com.mivetor.app.view.profile.ActionClickListener;
import com.mivetor.app.view.session.SessionActionListener;

import app.util.LocaleUtils;
import app.util.ViewAnimations;

import content.Block;

import java.util.Locale;

public class NoLinesCompletedActionViewHolder extends BaseSessionActionViewHolder {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.initialSessionItemAction)
    TextView actionType;
    @BindView(R.id.initialSessionItemTitle)
    TextView title;
    @BindView(R.id.initialSessionActionCompletedCircle)
    ImageView circleWithCheckMark;
    @BindView(R.id.initialSessionActionBackground)
    LinearLayout initialSessionActionBackground;
    @BindView(R.id.initialSessionItemTime)
    TextView time;

    public NoLinesCompletedActionViewHolder(final View view, SessionActionListener actionListener) {
        super(view, actionListener);
        // Only the title is clickable here; the listener gets this holder, the tag 12 and the
        // session listener.
        title.setOnClickListener(new ActionClickListener(this, 12, actionListener));
    }

    @Override
    public void bindData(Block data) {
        super.bindAction(data);

        actionType.setText(LocaleUtils.lookupUserAction(context, item.extra));

        title.setText(item.detail);

        initialSessionActionBackground.setBackgroundResource(ViewAnimations.actionColorRes(item.kind));

        // Locale.US keeps the number in ASCII digits; with index 5 the text is "5 " followed by
        // the R.plurals.minutes form for a quantity of 5.
        time.setText(String.format(Locale.US, "%1$d %2$s", item.index,
                context.getResources().getQuantityString(R.plurals.minutes, item.index)));


        if (activityIdentifier != null) {
            // The tag view may be absent from the layout, so it is null-checked; CourseTag.NONE
            // hides it, yet its label is still set.
            activityIdentifier.setVisibility(item.viewState == CourseTag.NONE ? View.GONE : View.VISIBLE);
            activityIdentifier.setText(item.viewState.labelRes);
        }

        // Kinds are matched as exact strings: audio shares the image icon, multiple_choice shares
        // the assessment icon, and any other kind falls to the external icon; a null kind would
        // throw NullPointerException in this switch.
        switch (item.kind) {
            case "video":
                circleWithCheckMark.setBackgroundResource(R.drawable.circle_content_type_video);
                break;
            case "text":
                circleWithCheckMark.setBackgroundResource(R.drawable.circle_content_type_text);
                break;
            case "upload":
                circleWithCheckMark.setBackgroundResource(R.drawable.circle_content_type_upload);
                break;
            case "audio":
            case "image":
                circleWithCheckMark.setBackgroundResource(R.drawable.circle_content_type_image);
                break;
            case "multiple_choice":
            case "assessment":
                circleWithCheckMark.setBackgroundResource(R.drawable.circle_content_type_multiple_choice);
                break;
            default:
                circleWithCheckMark.setBackgroundResource(R.drawable.circle_content_type_external);
                break;
        }
    }
}
