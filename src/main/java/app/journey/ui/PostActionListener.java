/*
 * Handles taps on a post row by kind, reading the holder's post at click time so it acts on
 * whatever post is bound then. Kinds 0 to 3 act only when both a post and callbacks exist; any
 * other kind shows a destructive yes/no confirmation whose yes action is an ActionRunnable2 built
 * from the holder and callbacks.
 */
package app.journey.ui;

import android.content.Context;
import android.view.HapticFeedbackConstants;
import android.view.View;

import app.view.dialog.ThemedDialog;

import app.view.entries.TaskEntry;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionRunnable2;
import com.mivetor.app.view.journey.JourneyCallbacks;
import com.mivetor.app.view.journey.viewholders.PostViewHolder;

public final class PostActionListener implements View.OnClickListener {

    public final PostViewHolder holder;
    public final JourneyCallbacks fragment;
    public final int kind;

    public PostActionListener(PostViewHolder holder, JourneyCallbacks fragment, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TaskEntry entry;
        switch (kind) {
            case 0:
                entry = holder.post;
                if (entry != null && fragment != null) {
                    fragment.showImageDialog(entry.category, entry.title, entry.address, entry.phone, entry.email);
                }
                break;
            case 1:
                // Haptic feedback fires only together with the emitted event, never on a tap that
                // is ignored.
                if (holder.post != null && fragment != null) {
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    // A fresh Object is emitted purely as a signal, so subscribers of clickSubject
                    // learn that a tap happened, not which one.
                    holder.clickSubject.onNext(new Object());
                }
                break;
            case 2:
                // A null tag is allowed; only a tag equal to the string linked suppresses the team
                // dialog.
                if (holder.post != null && fragment != null && (v.getTag() == null || !v.getTag().equals("linked"))) {
                    entry = holder.post;
                    fragment.showTeamDialog(entry.category, entry.title, entry.address, entry.phone, entry.email);
                }
                break;
            case 3:
                entry = holder.post;
                if (entry != null && fragment != null) {
                    fragment.setMemberListEnabled(entry.phone, entry.archived);
                }
                break;
            default:
                // This branch reads holder.context and passes fragment on without null checks, so
                // it needs a holder with a context.
                int position = PostViewHolder.VIEW_TYPE;
                Context context = holder.context;
                String title = context.getString(R.string.remove_share_confirmation_button);
                String message = context.getString(R.string.remove_share_confirmation_text);
                ActionRunnable2 positiveAction = new ActionRunnable2(holder, 12, fragment);
                ThemedDialog.DialogBuilder builder = new ThemedDialog.DialogBuilder(context);
                builder.style = ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG;
                builder.title = title;
                builder.message = message;
                // Uses the platform yes and no strings rather than app resources.
                builder.positiveTextResId = android.R.string.yes;
                builder.positiveAction = positiveAction;
                builder.negativeTextResId = android.R.string.no;
                builder.negativeAction = null;
                builder.buildDialog();
                break;
        }
    }

}
