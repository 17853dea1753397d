/*
 * Tells DiffUtil how the adapter's current steps map onto a new list. Two entries are the same
 * item when their Attachment ids match, and unchanged when Attachment.equals holds. A step that
 * keeps its id but otherwise changes is redrawn in place.
 */
package bug.reprosteps;

import androidx.recyclerview.widget.DiffUtil;

import app.content.Attachment;

import java.util.ArrayList;
import java.util.List;

public final class ReproStepsDiffCallback extends DiffUtil.Callback {
    public final List oldSteps;
    public final List newSteps;

    public ReproStepsDiffCallback(ArrayList reproStepsList, List list) {
        this.oldSteps = reproStepsList;
        this.newSteps = list;
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        return ((Attachment) this.newSteps.get(newPosition)).equals(this.oldSteps.get(oldPosition));
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        return ((Attachment) this.oldSteps.get(oldPosition)).id == ((Attachment) this.newSteps.get(newPosition)).id;
    }

    @Override
    public final int getNewListSize() {
        return this.newSteps.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldSteps.size();
    }
}
