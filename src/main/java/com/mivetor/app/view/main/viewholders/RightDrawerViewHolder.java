/*
 * Shows one session row of the right drawer: number, title, status badge, a vertical timeline line
 * and a circular progress indicator. bind stores the FeedItem, then styles the row from its rank
 * (0 default, 1 active, 2 other), calls updateProgress and, for ranks 1 and 2, updateBottomLine.
 * Both helpers read the stored item, so they must run after bind has set it. A nonzero sortOrder
 * is used directly as a color int throughout, with listen_blue as the fallback when it is 0.
 */
package com.mivetor.app.view.main.viewholders;

import android.graphics.drawable.ClipDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.CourseTag;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.main.RightDrawerActions;
import com.mivetor.app.view.misc.ThemedTextView;
import com.mivetor.app.view.misc.FillType;

import androidx.core.content.ContextCompat;

import app.model.FeedItem;

public class RightDrawerViewHolder extends BaseViewHolder {
    /**
     * Set by bind; the click handler and both update methods read it.
     */
    public FeedItem item;

    public static final int DEFAULT_STATE = 0;

    @BindView(R.id.programsDrawerSession)
    ThemedTextView session;
    @BindView(R.id.programsDrawerSessionTitle)
    ThemedTextView sessionTitle;

    @BindView(R.id.sessionLayout1)
    RelativeLayout sessionLayout1;
    @BindView(R.id.sessionLayout2)
    RelativeLayout sessionLayout2;

    @BindView(R.id.progressCircle)
    ImageView circle;
    @BindView(R.id.progressCircle1)
    ImageView circle1;

    @BindView(R.id.progressLineAbove)
    ImageView normalLineAbove;

    @BindView(R.id.progressLineBelow)
    View normalLineBelow;

    @BindView(R.id.arrowIcon)
    ImageView arrowIcon;
    @BindView(R.id.arrowIcon1)
    ImageView arrowIcon1;

    @BindView(R.id.tappableAreaInDrawer)
    RelativeLayout tappableArea;

    @BindView(R.id.activityIdentifier)
    TextView activityIdentifier;
    @BindView(R.id.bottomActiveLine)
    ImageView bottomActiveIndicator;

    @Override
    public final void bind(Object item) {
        this.item = (FeedItem) item;
        // A sortOrder of 0 means no custom color, so the row falls back to listen_blue.
        int sortOrderColor = this.item.sortOrder != 0 ?
            this.item.sortOrder :
            ContextCompat.getColor(
                context,
                R.color.listen_blue
            );

        // Ranks other than 0, 1 and 2 skip every styling branch and only get their text updated
        // below.
        int state = this.item.rank;

        if (DEFAULT_STATE == state) {
            normalLineAbove.setBackgroundResource(R.drawable.line_listen_blue);
            normalLineAbove.setColorFilter(sortOrderColor);

            normalLineBelow.setBackgroundResource(R.drawable.line_listen_blue);
            normalLineBelow.setBackgroundColor(sortOrderColor);

            int sessionTitleDefaultColor = !this.item.bookmarked && !this.item.hidden ?
                R.color.med_gray :
                R.color.light_gray;

            sessionTitle.setDefaultTextColor(sessionTitleDefaultColor);
            sessionTitle.setFillType(FillType.NONE);

            session.setDefaultTextColor(
                R.color.med_gray
            );
            session.setFillType(FillType.NONE);

            // The second flag is bookmarked or hidden; with activeSession false it picks the
            // unavailable look over the inactive one.
            updateProgress(this.item.progress, this.item.bookmarked || this.item.hidden, false);
        } else if (state == 1) {
            normalLineAbove.setBackgroundResource(R.drawable.line_listen_blue);
            normalLineAbove.setColorFilter(sortOrderColor);

            sessionTitle.setDefaultTextColor(R.color.listen_blue);
            sessionTitle.setFillType(FillType.TEXT);

            session.setDefaultTextColor(R.color.listen_blue);
            session.setFillType(FillType.TEXT);

            updateProgress(this.item.progress, this.item.bookmarked || this.item.hidden, true);
            updateBottomLine();

        } else if (state == 2) {
            normalLineAbove.setBackgroundResource(R.drawable.line_listen_blue);
            normalLineAbove.setColorFilter(sortOrderColor);

            int sessionTitleDefaultColor = !this.item.bookmarked && !this.item.hidden ?
                R.color.med_gray :
                R.color.light_gray;
            sessionTitle.setDefaultTextColor(sessionTitleDefaultColor);
            sessionTitle.setFillType(FillType.NONE);

            session.setTextColor(ContextCompat.getColor(context, R.color.med_gray));
            session.setFillType(FillType.NONE);

            updateProgress(this.item.progress, this.item.bookmarked || this.item.hidden, false);
            updateBottomLine();
        }

        session.setText(context.getString(R.string.session_number, this.item.position));
        sessionTitle.setText(this.item.title);
        // NONE hides the badge, yet its text is still set from the NONE label.
        activityIdentifier.setVisibility(
            this.item.status == CourseTag.NONE ? View.GONE : View.VISIBLE
        );
        activityIdentifier.setText(this.item.status.labelRes);
    }

    public RightDrawerViewHolder(
        View rightListItem,
        final RightDrawerActions rightDrawerActions
    ) {
        super(rightListItem);

        // item is read when the click happens, so the latest bound subtitle is used;
        // rightDrawerActions must be a MainActivity or the cast throws.
        tappableArea.setOnClickListener(v -> ((com.mivetor.app.view.main.MainActivity) rightDrawerActions).selectSession(item.subtitle));
    }

    /**
     * progress is a percentage from 0 to 100. circle always starts with the finished background,
     * and only the non-active branches replace it.
     */
    public final void updateProgress(int progress, boolean mainProgram, boolean activeSession) {
        circle.setImageResource(R.drawable.circle_line_progress_engagement);
        circle.setBackgroundResource(R.drawable.circle_progress_engagement_finished);

        int sortOrderColor = item.sortOrder != 0 ?
            item.sortOrder :
            ContextCompat.getColor(context, R.color.listen_blue);

        // An active session hides the first layout and shows the second with its own circle and
        // the bottom indicator.
        if (activeSession) {
            sessionLayout1.setVisibility(View.INVISIBLE);
            sessionLayout2.setVisibility(View.VISIBLE);

            circle1.setImageResource(R.drawable.circle_line_progress_engagement);
            circle1.setBackgroundResource(R.drawable.circle_progress_engagement);

            bottomActiveIndicator.setVisibility(View.VISIBLE);
        } else {
            if (mainProgram) {
                sessionLayout1.setVisibility(View.VISIBLE);
                sessionLayout2.setVisibility(View.INVISIBLE);

                circle.setImageResource(R.drawable.circle_line_progress_engagement_unavailable);
                circle.setBackgroundResource(R.drawable.circle_progress_engagement_unavailable);
            } else {
                sessionLayout1.setVisibility(View.VISIBLE);
                sessionLayout2.setVisibility(View.INVISIBLE);

                circle.setImageResource(R.drawable.circle_line_progress_engagement_inactive);
                circle.setBackgroundResource(R.drawable.circle_progress_engagement_inactive);
            }

            bottomActiveIndicator.setVisibility(View.GONE);
        }

        // The arrows show only at exactly 100, not above or below it.
        arrowIcon.setVisibility(progress == 100 ? View.VISIBLE : View.GONE);
        arrowIcon1.setVisibility(progress == 100 ? View.VISIBLE : View.GONE);

        // The backgrounds set above must be ClipDrawables for this cast. Levels run 0 to 10000, so
        // progress 40 gives level 4000 and reveals 40 percent.
        ClipDrawable circleFinished = (ClipDrawable) circle.getBackground();
        circleFinished.setLevel(progress * 100);
        // mutate comes before the tint so that it changes only this drawable, not state shared
        // with other rows using the same resource.
        circleFinished.mutate().setTint(sortOrderColor);

        if (activeSession) {
            ClipDrawable circleActive = (ClipDrawable) circle1.getBackground();
            circleActive.mutate().setTint(sortOrderColor);
            circleActive.setLevel(progress * 100);
        }
    }

    /**
     * Uncompleted items get a light gray line when bookmarked or hidden, otherwise the item color;
     * completed items get a transparent line.
     */
    public final void updateBottomLine() {
        if (!item.completed) {
            normalLineBelow.setBackgroundResource(
                item.bookmarked || item.hidden ? R.drawable.line_vertical_light_gray : R.drawable.line_listen_blue
            );

            normalLineBelow.setBackgroundColor(
                item.bookmarked || item.hidden ?
                    ContextCompat.getColor(context, R.color.light_gray) :
                    (item.sortOrder != 0 ?
                        item.sortOrder :
                        ContextCompat.getColor(context, R.color.listen_blue)
                    )
            );
        } else {
            normalLineBelow.setBackgroundResource(android.R.color.transparent);
        }
    }
}
