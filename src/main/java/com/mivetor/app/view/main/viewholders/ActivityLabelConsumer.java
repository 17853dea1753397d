/*
 * Turns one status and its count into a styled TextView and appends it to the view holder's
 * activityIdentifierParent. The holder and the statusCounts map are fixed at construction, while
 * the holder's context and program are read again on every accept call. The label's text,
 * horizontal padding and start margin all depend on whether the program is a single lesson. Each
 * call adds a new child without removing earlier ones, so running the same statuses through again
 * stacks duplicate labels unless the parent is cleared first.
 */
package com.mivetor.app.view.main.viewholders;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.CourseTag;

import androidx.core.content.ContextCompat;

import app.model.ActiveProgramRow;

import java.util.function.BiConsumer;

import java.util.Map;

public final class ActivityLabelConsumer implements BiConsumer<CourseTag, Long> {
    public final ProgramNameViewHolder viewHolder;
    /**
     * Only its size is read here: exactly one entry makes multi-lesson labels include the status
     * name as well as the count.
     */
    public final Map<CourseTag, Long> statusCounts;

    public ActivityLabelConsumer(
        ProgramNameViewHolder viewHolder,
        Map<CourseTag, Long> statusCounts
    ) {
        this.viewHolder = viewHolder;
        this.statusCounts = statusCounts;
    }

    @Override
    public final void accept(
        CourseTag status,
        Long count
    ) {
        Context acceptContext = viewHolder.context;

        TextView label = new TextView(acceptContext);

        // Multi-lesson programs show the count, plus the uppercased status label only when
        // statusCounts has one entry: count 3 gives "3 " and the label with one entry, but just
        // "3" with two or more. Single-lesson programs show only the uppercased label. For
        // ActiveProgramRow programs, REDO_ASSESSMENT and ASSESSMENT_FAILED also have every space
        // turned into a line break, so the label wraps one word per line.
        String acceptLabelText =
            viewHolder.program instanceof ActiveProgramRow ?
                !viewHolder.program.isSingleLesson() ?
                    statusCounts.size() == 1 ?
                        String.format(
                            "%d %s",
                            count,
                            acceptContext.getString(
                                status.labelRes
                            ).toUpperCase()
                        ) :
                        String.valueOf(count) :
                    status == CourseTag.REDO_ASSESSMENT ||
                        status == CourseTag.ASSESSMENT_FAILED ?
                        acceptContext.getString(
                            status.labelRes
                        ).toUpperCase().replace(" ", "\n") :
                        acceptContext.getString(
                            status.labelRes
                        ).toUpperCase() :
                !viewHolder.program.isSingleLesson() ?
                    statusCounts.size() == 1 ?
                        String.format(
                            "%d %s",
                            count,
                            acceptContext.getString(
                                status.labelRes
                            ).toUpperCase()
                        ) :
                        String.valueOf(count) :
                    acceptContext.getString(
                        status.labelRes
                    ).toUpperCase();

        label.setText(acceptLabelText);

        label.setBackgroundResource(status.backgroundRes);
        // The text appearance is applied before the color, because the style can carry its own
        // text color and the explicit status color must win.
        label.setTextAppearance(
            acceptContext,
            R.style.Body2Medium
        );
        label.setTextColor(ContextCompat.getColor(acceptContext, status.textColorRes));

        // A single lesson gets the wider padding_medium on both sides, other programs
        // padding_half; vertical padding is the same for both.
        int paddingHorizontal = viewHolder.program.isSingleLesson() ?
            acceptContext.getResources().getDimensionPixelSize(R.dimen.padding_medium)
            :
            acceptContext.getResources().getDimensionPixelSize(R.dimen.padding_half);
        int paddingVertical = acceptContext.getResources().getDimensionPixelSize(R.dimen.padding_ultra_small);

        label.setPaddingRelative(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        );

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // Only the left margin is set: zero for a single lesson, margin_small otherwise, which
        // spaces consecutive labels apart.
        params.setMargins(
            viewHolder.program.isSingleLesson() ?
                0 :
                acceptContext.getResources().getDimensionPixelSize(R.dimen.margin_small),
            0,
            0,
            0
        );

        label.setLayoutParams(params);

        // Labels appear in the order accept is called.
        viewHolder.activityIdentifierParent.addView(label);
    }
}
