package com.mivetor.app.view.profile.subscriptions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.maps.SubmitProgramActivity;
import com.mivetor.app.view.search.SearchActivity;
import com.mivetor.app.view.search.SearchView2;
import com.mivetor.app.view.search.viewholders.ProgramEmptyResultsViewHolder;
import com.mivetor.app.view.session.NotesActivity;
import com.mivetor.app.view.session.SessionFragment;
import com.mivetor.app.view.session.viewholders.HeaderViewHolder;
import com.mivetor.app.view.share.ShareActivity;
import com.mivetor.app.view.usershares.UserSharesActivity;
import com.mivetor.app.view.views.dialogs.RewardRatingDialog;
import com.instabug.bug.view.InstabugThanksActivity;

import app.util.NotificationOnboarding;

import app.dispatch2.ActionRunnable;


// Click listener shared by several screens: kind selects the action, host is the object it acts on.
public final class SubscriptionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; each value fixes the runtime type host must have, and a
     * mismatch fails with ClassCastException on click.
     */
    public final int kind;

    /**
     * Target of the action; its class must match what the kind branch casts to.
     */
    public final Object host;

    public SubscriptionClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        Object host = this.host;
        // Kinds 11, 13-17, 19, 20 and the default of the merged class ran lambdas of the material
        // date picker and of the bug-report and survey SDK screens (icon helpers, recording button,
        // consent row, survey pages). Those classes are not in this tree and nothing here builds
        // this listener with those kinds, so they are left out: other kinds do nothing.
        switch (kind) {
            case 0:
                ((ManagePurchaseActivity) host).finishWithSlideOut();
                break;
            case 1:
                {
                    SearchView2 searchView = (SearchView2) host;
                    ((SearchActivity) searchView).loadInitialData();
                    break;
                }
            case 2:
                ((ProgramEmptyResultsViewHolder) host).listener.onProgramsChanged();
                break;
            case 3:
                {
                    NotesActivity activity = (NotesActivity) host;
                    // The screen closes only when showOnce returns false; when it returns true,
                    // closing is left to the ActionRunnable passed in.
                    if (!NotificationOnboarding.showQuickTipOnce(activity, "onSaveNote", R.string.popup_text_on_save_notes,
                            new ActionRunnable(17, activity))) {
                        activity.finishWithSlideOut();
                    }
                    break;
                }
            case 4:
                {
                    SessionFragment fragment = (SessionFragment) host;
                    fragment.startActivity(new Intent(fragment.requireContext(), SubmitProgramActivity.class));
                    break;
                }
            case 5:
                ((RecyclerView) host).smoothScrollToPosition(0);
                break;
            case 6:
                HeaderViewHolder.toggleDescription((HeaderViewHolder) host, v);
                break;
            case 7:
                ((ShareActivity) host).finishWithSlideOut();
                break;
            case 8:
                ((UserSharesActivity) host).finishWithSlideOut();
                break;
            case 9:
                // The image preview of ClickDispatcher passes its ImagePreviewDialog.
                ((Dialog) host).dismiss();
                break;
            case 10:
                RewardRatingDialog.submitRating((RewardRatingDialog) host);
                break;
            case 18:
                {
                    InstabugThanksActivity activity = (InstabugThanksActivity) host;
                    // -1 is Activity.RESULT_OK; the fade transition must be set right after finish
                    // to take effect.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                }
            default:
                break;
        }
    }
}
