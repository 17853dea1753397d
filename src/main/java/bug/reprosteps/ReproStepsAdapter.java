/*
 * Shows the repro steps as a list. Each row gets a numbered title, the step's own title as its
 * subtitle, its thumbnail and a delete button. The steps list is filled from outside: the fragment
 * clears and refills it in showSteps, then dispatches a diff. Taps on a row or on its delete
 * button go to the view holder, which is built with the current listener.
 */
package bug.reprosteps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.instabug.bug.R;

import app.content.Attachment;

import app.control.ReportKind;

import app.support.LocalizedStrings;
import app.support.ViewUtils;

import java.util.ArrayList;

public final class ReproStepsAdapter extends RecyclerView.Adapter {

    /**
     * Must be set before the RecyclerView asks for a count. The fragment sets it in onViewReady
     * and later clears and refills it in showSteps.
     */
    public ArrayList steps;
    public ReproStepsListener listener;

    @Override
    public final int getItemCount() {
        return steps.size();
    }

    @Override
    public final long getItemId(int i) {
        // The id is just the position, so it names a slot in the list, not a particular step.
        return (long) i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReproStepViewHolder holder = (ReproStepViewHolder) viewHolder;
        Attachment reproStep = (Attachment) steps.get(i);
        holder.step = reproStep;
        View view = holder.itemView;
        Context context = view.getContext();

        // The localized label is followed by the step id with no separator, so a label "Step " and
        // id 3 give "Step 3".
        holder.title = String.format("%s%s", new Object[]{LocalizedStrings.getLocalizedString(context, ReportKind.ReportType.REPRO_STEPS_LIST_ITEM_NUMBERING_TITLE, R.string.IBGRensaFenListItemName), Integer.valueOf(reproStep.id)});
        // A step with no title shows an empty subtitle instead of null.
        String str = reproStep.title;
        if (str == null) {
            str = "";
        }
        TextView titleView = holder.titleView;
        if (titleView != null) {
            titleView.setText(holder.title);
            int defaultValue = ViewUtils.DEFAULT_VALUE;
        }
        TextView textView = holder.subtitleView;
        if (textView != null) {
            textView.setText(str);
            int defaultValue = ViewUtils.DEFAULT_VALUE;
        }
        ImageView screenshotView = holder.screenshotView;
        if (screenshotView != null) {
            screenshotView.setImageBitmap(reproStep.thumbnail);
        }
        // The holder handles both the row tap and the delete tap.
        view.setOnClickListener(holder);
        ImageView deleteView = holder.deleteView;
        if (deleteView != null) {
            // The delete button's description combines the numbered title and the subtitle.
            deleteView.setContentDescription(deleteView.getContext().getString(R.string.ibg_bug_visited_screen_delete_btn_content_description, holder.title, str));
            deleteView.setOnClickListener(holder);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ReproStepViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ibg_bug_repro_steps_item, viewGroup, false), listener);
    }
}
