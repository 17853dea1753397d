/*
 * Shows the start card for timed assessments, with a subtitle that ends in the duration in bold
 * minutes and a start button that asks the session fragment to load content for the bound
 * VideoBlock.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.session.SessionActionListener;
import com.mivetor.app.view.session.SessionFragment;

import content.VideoBlock;

import java.util.concurrent.TimeUnit;

public class StartAssessmentsViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.sessionStart)
    protected Button sessionStart;

    @BindView(R.id.sessionStartSubtitle)
    protected HtmlTextView sessionStartSubtitle;

    @BindView(R.id.sessionStartTitle)
    protected TextView sessionStartTitle;

    public final SessionActionListener listener;
    public VideoBlock item;

    public StartAssessmentsViewHolder(final View view, final SessionActionListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = listener;
        sessionStart.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // A click before any bind does nothing; the listener must be a SessionFragment, or the
        // cast throws ClassCastException.
        if (item != null && listener != null) {
            ((SessionFragment) listener).loadChapterContent(item.videoId, item.thumbnailUrl, item.title);
        }
    }

    @Override
    public void bindData(final Object data) {
        item = (VideoBlock) data;
        // duration is in milliseconds and toMinutes truncates, so 90000 ms gives 1; that value
        // picks the plural form and is also its number, and the minutes text is appended in bold
        // after the description.
        sessionStartSubtitle.setHtml(String.format("%s <b style=\"color: #225091\">%s</b>", context.getString(R.string.timed_assessments_description),
                context.getResources().getQuantityString(R.plurals.timed_assessments_minutes, (int) TimeUnit.MILLISECONDS.toMinutes(item.duration),
                        (int) TimeUnit.MILLISECONDS.toMinutes(item.duration))));
    }
}
