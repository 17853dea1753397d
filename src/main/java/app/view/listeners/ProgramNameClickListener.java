/*
 * Handles taps on a shareable program row, choosing behaviour from the position code set at
 * construction. Code 0 shows an expired dialog naming the owner; 1 shares the program or lists its
 * groups; 2 opens share details with a menu; 3 toggles the selected state and reports the groups;
 * 4 builds a ProgramShareModel; other codes show the unavailable dialog. Codes 1 to 4 need both a
 * listener and a program, and each takes its group list from program.lessons.
 */
package app.view.listeners;

import android.view.HapticFeedbackConstants;
import android.view.View;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.ProgramMenuItem;
import app.util.DialogBuilder;
import app.view.dialog.ThemedDialog;
import com.mivetor.app.view.main.ProgramShareModel;
import com.mivetor.app.view.main.ProgramShareView;
import com.mivetor.app.view.main.viewholders.ProgramNameViewHolder;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public final class ProgramNameClickListener implements View.OnClickListener {

    public final int position;
    public final ProgramNameViewHolder viewHolder;

    public ProgramNameClickListener(ProgramNameViewHolder viewHolder, int position) {
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                // Reads program.owner with no null check, so this code needs the program to be
                // set.
                DialogBuilder.createTextOkDialog(viewHolder.context, viewHolder.context.getString(R.string.program_expired_title),
                        viewHolder.context.getString(R.string.course_expired_text, viewHolder.program.owner), null, ThemedDialog.DialogStyle.REGULAR_DIALOG)
                        .show();
                break;
            case 1:
                ProgramShareView listener = viewHolder.listener;
                if (listener != null && viewHolder.program != null) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    // More than one lesson lists them through showGroups. Exactly one shares
                    // directly, using the first lesson's name and the program id. An empty list
                    // takes the else branch and throws IndexOutOfBoundsException at get(0).
                    if (viewHolder.program.lessons.size() > 1) {
                        listener.showGroups(viewHolder.program.lessons);
                    } else {
                        String programName = viewHolder.program.lessons.get(0).getDisplayName();
                        String programId = viewHolder.program.programId;
                        listener.showShareResult(programName, programId);
                    }
                }
                break;
            case 2:
                if (viewHolder.listener != null && viewHolder.program != null) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    ArrayList<ProgramMenuItem> choices = new ArrayList<>();
                    // Only hidden programs get EDIT and MANAGE, with PUBLISH first when the
                    // program is also free; hidden and free gives PUBLISH, EDIT, MANAGE.
                    if (viewHolder.program.hidden) {
                        if (viewHolder.program.free) {
                            choices.add(ProgramMenuItem.PUBLISH);
                        }
                        choices.add(ProgramMenuItem.EDIT);
                        choices.add(ProgramMenuItem.MANAGE);
                    }
                    // Keeps the menu non-empty. This runs only for programs that are not hidden,
                    // which end up with DETAILS alone.
                    if (choices.isEmpty()) {
                        choices.add(0, ProgramMenuItem.DETAILS);
                    }
                    viewHolder.listener.showShareDetails(viewHolder.program.subtitle, viewHolder.program.programId, choices, viewHolder.program.free,
                            viewHolder.program.lessons);
                }
                break;
            case 3:
                ProgramShareView listener1 = viewHolder.listener;
                if (listener1 != null && viewHolder.program != null) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    // Collects each lesson's display name through MappingFunction kind 3.
                    List<String> groups = (List<String>) viewHolder.program.lessons.stream().map(new MappingFunction(3)).collect(Collectors.toList());
                    // The listener gets the new state, the negation of the current one, before the
                    // field is flipped; then the row redraws its favourite indicator. For example,
                    // selected false sends true, then stores true.
                    listener1.showSelectedGroups(groups, !viewHolder.program.selected);
                    viewHolder.program.selected = !viewHolder.program.selected;
                    viewHolder.updateFavouriteState();
                }
                break;
            case 4:
                ProgramShareView listener2 = viewHolder.listener;
                if (listener2 != null && viewHolder.program != null) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    final String id = viewHolder.program.programId;
                    // Each lesson is mapped by app.mapper.MappingFunction kind 11, a different
                    // class from the one in this package, which also receives the view holder. The
                    // unchecked result becomes the share model's group list.
                    final List groups = (List) viewHolder.program.lessons.stream().map(new app.mapper.MappingFunction(11, viewHolder)).collect(Collectors.toList());
                    listener2.showShareModel(new ProgramShareModel(id, viewHolder.program.hidden, true, groups));
                }
                break;
            default:
                DialogBuilder.createOkDialog(viewHolder.context, R.string.download_unavailable_title, R.string.download_unavailable_text, null,
                    ThemedDialog.DialogStyle.REGULAR_DIALOG)
                    .show();
                break;
        }
    }
}
