/*
 * Binds one repro-step row and routes its clicks to the listener: a row tap opens the step, and a
 * delete-icon tap removes it.
 */
package bug.reprosteps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.instabug.bug.R;

import app.content.Attachment;

import reprosteps.ReproStep;

public final class ReproStepViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ReproStepsListener listener;
    /**
     * onClick reads this field, so binding must assign it before any click arrives.
     */
    public Attachment step;
    public String title;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView screenshotView;
    public final ImageView deleteView;

    public ReproStepViewHolder(View view, ReproStepsListener reproStepsListener) {
        super(view);
        titleView = view.findViewById(R.id.ib_bug_repro_step_title);
        subtitleView = view.findViewById(R.id.ib_bug_repro_step_sub_title);
        screenshotView = view.findViewById(R.id.ib_bug_repro_step_screenshot);
        deleteView = view.findViewById(R.id.ib_bug_repro_step_delete);
        listener = reproStepsListener;
    }

    @Override
    public final void onClick(View view) {
        if (view == itemView) {
            // Falls back to title when the step has no title of its own, e.g. a null step.title
            // with title "Step 2" passes "Step 2" in both slots.
            String str = step.title;
            if (str == null) {
                str = title;
            }
            listener.openStep(new ReproStep(title, step.path, str));
        } else if (view.getId() == R.id.ib_bug_repro_step_delete) {
            // Passes the row's current adapter position, which can differ from its position when
            // it was bound.
            listener.deleteStep(getAdapterPosition(), step);
        }
    }
}
