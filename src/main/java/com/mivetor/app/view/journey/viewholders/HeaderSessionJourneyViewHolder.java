/*
 * Shows a session header in the journey list and toggles that session when the row is tapped. bind
 * draws the sort order and the upper-cased label of a SortableEntry: gray text with an up caret
 * when selected, teak text with a down caret otherwise. A click finds the entry at the holder's
 * adapter position in the adapter's visibleItems, flips its selected flag, refreshes only that row
 * and calls markOthersNew with its tag. It then either reports through the callbacks or applies
 * the session filter. The listener passed in is cast to JourneyAdapter on each click, so it must
 * be that adapter or the cast throws.
 */
package com.mivetor.app.view.journey.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.view.entries.SortableEntry;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.journey.JourneyAdapter;
import com.mivetor.app.view.journey.JourneyFilter;

import androidx.core.content.ContextCompat;

public class HeaderSessionJourneyViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.sessionOrder) TextView sessionOrder;
    @BindView(R.id.sessionName) TextView sessionName;

    public final SessionListener listener;

    public HeaderSessionJourneyViewHolder(View v, SessionListener listener) {
        super(v);

        this.listener = listener;
        // The whole row, not just one text view, receives taps.
        v.setOnClickListener(this);

        final StaggeredGridLayoutManager.LayoutParams layoutParams =
                (StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams();
        // Full span makes the header stretch across every column of the staggered grid; the cast
        // throws if another layout manager is used.
        layoutParams.setFullSpan(true);
    }

    @Override
    public final void bind(Object bean) {
        final SortableEntry item = (SortableEntry) bean;
        // session_number is formatted with sortOrder. With sortOrder 2, for example, the text is
        // that formatted string followed by "  -  " as a separator before the name.
        sessionOrder.setText(context.getString(R.string.session_number, item.sortOrder) + "  -  ");
        // label must be non-null here, and toUpperCase follows the default locale.
        sessionName.setText(item.label.toUpperCase());

        // The selected flag alone picks both text colours and the direction of the caret at the
        // end of the name.
        if (item.selected) {
            sessionOrder.setTextColor(ContextCompat.getColor(context, R.color.med_gray));
            sessionName.setTextColor(ContextCompat.getColor(context, R.color.med_gray));
            sessionName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, R.drawable.ic_carrat_up), null);
        } else {
            sessionOrder.setTextColor(ContextCompat.getColor(context, R.color.teak));
            sessionName.setTextColor(ContextCompat.getColor(context, R.color.teak));
            sessionName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, R.drawable.ic_carrat_down), null);
        }
    }

    @Override
    public final void onClick(View v) {
        // RecyclerView returns NO_POSITION when the holder has no valid adapter position, and the
        // click is then dropped.
        final int sessionPosition = getAdapterPosition();
        if (sessionPosition == RecyclerView.NO_POSITION) return;

        // Only a SortableEntry at this position is toggled; a tap on any other item type does
        // nothing.
        if (((JourneyAdapter) listener).visibleItems.get(sessionPosition) instanceof SortableEntry) {
            SortableEntry item = (SortableEntry) ((JourneyAdapter) listener).visibleItems.get(sessionPosition);

            // Set the selected flag to false/true
            item.selected = item.selected ? false : true;
            ((JourneyAdapter) listener).notifyItemChanged(sessionPosition); // Just refresh this item

            ((JourneyAdapter) listener).markOthersNew(item.tag);

            // Dispatch the call depending on the new selection state
            if (!item.selected) {
                // Session was deselected
                if (((JourneyAdapter) listener).callbacks != null)
                    ((JourneyAdapter) listener).callbacks.showError(item.tag);
            } else {
                // Session was selected, apply filtering
                ((JourneyAdapter) listener).applyTab(JourneyFilter.SESSION, true, item.tag);
            }
        }
    }

    // Implemented by the adapter that handles session header clicks
    public interface SessionListener {
    }
}
