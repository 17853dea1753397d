package com.mivetor.app.view.profile.subscriptions;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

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
import com.google.android.material.datepicker.q_2;
import com.instabug.bug.invocation.invoker.ScreenRecordingFab;
import com.instabug.bug.view.InstabugThanksActivity;
import com.instabug.bug.view.floatingactionbutton.MuteFloatingActionButton;
import com.instabug.survey.ui.SurveyActivity;

import support.MicrophoneUtils;

import app.util.NotificationOnboarding;

import app.dispatch2.ActionRunnable;

import app.control.ContextProvider;

import app.bugreport.ui.ConsentViewHolder;

import app.survey.thanks.SurveyThanksFragment;

import survey.SurveyPageFragment;

import input.ClearTextIconHelper;
import input.ClickableIconHelper;
import input.PasswordIconHelper;

import dialog.InfoDialog;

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
        // There is no case 12, so 12 and any value above 20 fall to the default branch and cast
        // host to SurveyThanksFragment.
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
                    if (!NotificationOnboarding.showOnce(activity, "onSaveNote", R.string.popup_text_on_save_notes,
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
                ((InfoDialog) host).dismiss();
                break;
            case 10:
                RewardRatingDialog.submitRating((RewardRatingDialog) host);
                break;
            case 11:
                {
                    q_2 picker = (q_2) host;
                    // Enable state is set before the toggle, so it reflects the state from before
                    // this click.
                    picker.Y0.setEnabled(picker.y4().l());
                    picker.W0.toggle();
                    // L0 flips between 0 and 1 to follow the toggle; any other value becomes 1.
                    picker.L0 = picker.L0 == 1 ? 0 : 1;
                    picker.I4(picker.W0);
                    picker.B4();
                    break;
                }
            case 13:
                {
                    ClearTextIconHelper helper = (ClearTextIconHelper) host;
                    EditText editText = helper.editText;
                    // A helper without a field does nothing, and the icon is not refreshed either.
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        helper.refreshIcon();
                    }
                    break;
                }
            case 14:
                ((ClickableIconHelper) host).onIconClick();
                break;
            case 15:
                {
                    PasswordIconHelper helper = (PasswordIconHelper) host;
                    TextView editText = helper.editText;
                    if (editText != null) {
                        // The caret position is read before the transformation changes, because
                        // setting a new transformation method can move the cursor; it is restored
                        // afterward.
                        int selectionEnd = editText.getSelectionEnd();
                        TextView current = helper.editText;
                        TextView target;
                        PasswordTransformationMethod method;
                        // Toggles between hidden and visible password text
                        if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            target = helper.editText;
                            // A null method shows plain text, so a field that is currently masked
                            // becomes visible.
                            method = null;
                        } else {
                            target = helper.editText;
                            method = PasswordTransformationMethod.getInstance();
                        }
                        target.setTransformationMethod(method);
                        // getSelectionEnd returns -1 when there is no selection, and that value is
                        // not passed back to setSelection.
                        if (selectionEnd >= 0) {
                            helper.editText.setSelection(selectionEnd);
                        }
                        helper.refreshIcon();
                    }
                    break;
                }
            case 16:
                {
                    com.instabug.bug.internal.video.c_2 fragment = (com.instabug.bug.internal.video.c_2) host;
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().onBackPressed();
                    }
                    break;
                }
            case 17:
                {
                    ScreenRecordingFab fab = (ScreenRecordingFab) host;
                    Context context = ContextProvider.getContext();
                    if (context != null) {
                        MuteFloatingActionButton button = fab.A;
                        if (button != null) {
                            if (button.I) {
                                button.s();
                            } else {
                                button.t();
                            }
                            // When the state after the click is I, the microphone is reset and z
                            // is cleared; the code returns here and skips the muting below.
                            if (button.I) {
                                MicrophoneUtils.reset(context);
                                fab.z = false;
                                break;
                            }
                        }
                        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                        audioManager.setMode(0);
                        if (!audioManager.isMicrophoneMute()) {
                            audioManager.setMicrophoneMute(true);
                        }
                        fab.z = true;
                    }
                    break;
                }
            case 18:
                {
                    InstabugThanksActivity activity = (InstabugThanksActivity) host;
                    // -1 is Activity.RESULT_OK; the fade transition must be set right after finish
                    // to take effect.
                    activity.setResult(-1);
                    activity.finish();
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                }
            case 19:
                {
                    ConsentViewHolder holder = (ConsentViewHolder) host;
                    // Clicking anywhere on the row flips the box, so the check box does not need
                    // its own listener.
                    CompoundButton checkBox = (CheckBox) holder.checkBox.getValue();
                    checkBox.setChecked(!checkBox.isChecked());
                    break;
                }
            case 20:
                {
                    SurveyPageFragment fragment = (SurveyPageFragment) host;
                    com.instabug.survey.ui.a_2 surveyActivity = (SurveyActivity) fragment.getActivity();
                    if (surveyActivity != null) {
                        surveyActivity.f(true);
                    }
                    break;
                }
            default:
                {
                    SurveyThanksFragment fragment = (SurveyThanksFragment) host;
                    com.instabug.survey.ui.a_2 surveyActivity = (SurveyActivity) fragment.getActivity();
                    if (surveyActivity != null) {
                        surveyActivity.r(false);
                    }
                    break;
                }
        }
    }
}
