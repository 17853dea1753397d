/*
 * Click listener that shows a plain dialog saying how far the stored timestamp is from now, with
 * due-date wording once the gap reaches a whole day.
 */
package com.mivetor.app.view.main;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;

import com.mivetor.app.R;

import app.view.dialog.ThemedDialog;

import java.util.concurrent.TimeUnit;

public final class DueDateClickListener implements View.OnClickListener
{
    public final long timestamp;
    public final boolean isDue;

    public DueDateClickListener(long timestamp, boolean isDue)
    {
        this.timestamp = timestamp;
        this.isDue = isDue;
    }

    @Override
    public final void onClick(View view)
    {
        // A minimum resolution of 1000 ms gives a relative string in seconds or coarser, which
        // stays the message when the gap is under a day.
        String prettyTime = DateUtils.getRelativeTimeSpanString(timestamp, System.currentTimeMillis(), 1000).toString();
        // The absolute gap is truncated to whole days, so 36 hours in either direction gives 1 and
        // 20 hours gives 0.
        long diff = TimeUnit.MILLISECONDS.toDays(Math.abs(System.currentTimeMillis() - timestamp));

        Context context = view.getContext();
        // The plural form is picked from the same day count that is printed; the long is narrowed
        // to int for the resource lookup.
        String days = context.getResources().getQuantityString(R.plurals.days, (int) diff);

        // Only isDue picks the wording, not the sign of the gap: a timestamp 3 days away with
        // isDue true reads "Due 3 " plus the plural word plus " ago", and with isDue false it
        // reads "Due in 3 " plus the plural word.
        if (diff > 0) prettyTime = isDue ? "Due " + diff + " " + days + " ago" : "Due in " + diff + " " + days;

        ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(view.getContext());
        builder.style = ThemedDialog.DialogStyle.REGULAR_DIALOG;
        builder.title = null;
        builder.message = prettyTime;
        builder.show();
    }
}
