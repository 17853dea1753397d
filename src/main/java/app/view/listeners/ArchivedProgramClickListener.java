/*
 * Dispatches taps on an archived-program row by the position code set at construction: 0 opens
 * CourseArchivedActivity for the program, 1 asks the host to unarchive it, and any other code
 * shows an unavailable dialog. Both real actions key the program by the display name of its first
 * lesson and reach the host by casting the row's listener to ArchiveActivity.
 */
package app.view.listeners;

import android.content.Intent;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.mivetor.app.R;
import app.util.DialogBuilder;
import com.mivetor.app.view.base.BaseActivity;
import app.view.dialog.ThemedDialog;
import com.mivetor.app.view.main.ArchiveActivity;
import com.mivetor.app.view.main.ArchivedProgramListener;
import com.mivetor.app.view.main.CourseArchivedActivity;
import com.mivetor.app.view.main.viewholders.ArchivedProgramViewHolder;

public final class ArchivedProgramClickListener implements View.OnClickListener {

    public final int position;
    public final ArchivedProgramViewHolder viewHolder;

    public ArchivedProgramClickListener(ArchivedProgramViewHolder viewHolder, int position) {
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                ArchivedProgramListener listener = viewHolder.listener;
                // A row with no listener or no program ignores the tap. The listener must be an
                // ArchiveActivity, or the cast below throws ClassCastException.
                if (listener != null && viewHolder.program != null) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    // Needs at least one lesson; an empty list throws IndexOutOfBoundsException.
                    String id = viewHolder.program.lessons.get(0).getDisplayName();
                    BaseActivity activity = (ArchiveActivity) listener;
                    Intent intent = new Intent(activity, CourseArchivedActivity.class);
                    intent.putExtra("companyIdcourseId", id);
                    activity.openActivity(intent);
                }
                break;
            case 1:
                ArchivedProgramListener listener1 = viewHolder.listener;
                if (listener1 != null && viewHolder.program != null) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    // Same key as code 0, so unarchive and open refer to the program by one id.
                    String id = viewHolder.program.lessons.get(0).getDisplayName();
                    ((ArchiveActivity) listener1).unarchiveProgram(id);
                }
                break;
            default:
                DialogBuilder.createOkDialog(viewHolder.itemView.getContext(), R.string.download_unavailable_title, R.string.download_unavailable_text, null,
                    ThemedDialog.DialogStyle.REGULAR_DIALOG)
                    .show();
                break;
        }
    }
}
